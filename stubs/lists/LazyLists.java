package lists;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import runtime.Composer;

/**
 * Stand-in (UI toolkit): LazyColumn and LazyRow, drawn whole: a ScrollView (a HorizontalScrollView
 * for a row) holding a LinearLayout with every item. The content (a Function1) is called with the
 * list scope on each pass.
 */
public final class LazyLists
{
    private LazyLists()
    {
    }

    /** The 12-argument lazy list; its content is the mix row, so it is drawn as a row. */
    public static void column(ui.Modifier modifier, Object state, layout.PaddingValues contentPadding, boolean reverseLayout,
            Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed, int defaults)
    {
        lazyList(true, modifier, contentPadding, arrangement, content, composer);
    }

    /** LazyColumn(modifier, contentPadding, verticalArrangement, content). */
    public static void lazyColumn(ui.Modifier modifier, layout.PaddingValues contentPadding, Object arrangement,
            Object content, Composer composer)
    {
        lazyList(false, modifier, contentPadding, arrangement, content, composer);
    }

    public static void lazyList(boolean row, ui.Modifier modifier, layout.PaddingValues padding, Object arrangement,
            Object content, Composer composer)
    {
        composer.emit(context -> row ? new HorizontalScrollView(context) : new ScrollView(context), scroll -> {
            scroll.setModifier(modifier);
            if (!row)
            {
                scroll.fillWidth = true;
            }
            return null;
        }, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            composer.emit(context -> {
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                return linear;
            }, list -> {
                if (padding != null)
                {
                    list.padStart = padding.start;
                    list.padTop = padding.top;
                    list.padEnd = padding.end;
                    list.padBottom = padding.bottom;
                }
                list.fillWidth = !row;
                list.spacing = arrangement instanceof layout.Arrangement ? ((layout.Arrangement) arrangement).spacing : 0;
                list.apply();
                return null;
            }, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, changed2) -> {
                v.f_2 scope = new v.f_2();
                Composer.invoke(content, scope);
                scope.compose(composer);
                return null;
            });
            return null;
        });
    }
}
