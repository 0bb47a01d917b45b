package h4;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in: kotlinx.coroutines.CoroutineScope under an obfuscated name; of wraps the scope the runtime hands in. */
public interface v_2 extends CoroutineScope
{
    static v_2 of(Object scope)
    {
        if(scope == null || scope instanceof v_2)
            return (v_2) scope;
        return ((CoroutineScope) scope)::getCoroutineContext;
    }
}
