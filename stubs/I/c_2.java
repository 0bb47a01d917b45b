package I;

/** Stand-in (UI toolkit): a destination body: the entry's content called with (scope, entry). */
public final class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    private final v2.k_2 entry;
    private final o.g_2 scope;

    public c_2(v2.k_2 entry, int kind, o.g_2 scope)
    {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed)
    {
        return runtime.Composer.invoke(entry.destination.content, scope, entry, composer, changed);
    }
}
