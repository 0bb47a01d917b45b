package scopes;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in: kotlinx.coroutines.CoroutineScope under another name; of wraps the scope the runtime hands in. */
public interface TaskScope extends CoroutineScope
{
    static TaskScope of(Object scope)
    {
        if(scope == null || scope instanceof TaskScope)
            return (TaskScope) scope;
        return ((CoroutineScope) scope)::getCoroutineContext;
    }
}
