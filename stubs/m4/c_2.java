package m4;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: kotlinx.coroutines.internal.ContextScope under an obfuscated name. */
public class c_2 extends scope.ServiceScope
{
    public c_2(CoroutineContext context)
    {
        super(context);
    }
}
