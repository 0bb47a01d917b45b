package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in: kotlinx.coroutines' ContextScope, a CoroutineScope over a given context, under another name. */
public class ServiceScope implements CoroutineScope
{
    private final CoroutineContext context;

    public ServiceScope(CoroutineContext context)
    {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext()
    {
        return context;
    }
}
