package runtime;

/** Stand-in (UI toolkit): Updater.set; applies a node setter to the current node on every pass. */
public final class Updaters
{
    private Updaters()
    {
    }

    public static void set(Composer composer, Object setter, Object value)
    {
        Composer.invoke(setter, composer.currentNode(), value);
    }
}
