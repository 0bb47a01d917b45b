package a;

/** Stand-in (UI toolkit): LazyRow under an obfuscated name (e). */
public final class a_2
{
    private a_2()
    {
    }

    public static void e(ui.Modifier modifier, Object state, layout.PaddingValues contentPadding, boolean reverseLayout,
            Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            runtime.Composer composer, int changed, int defaults)
    {
        // Ignores state, reverseLayout and userScrollEnabled, unlike LazyRow.
        lists.LazyLists.lazyList(true, modifier, contentPadding, arrangement, content, composer);
    }
}
