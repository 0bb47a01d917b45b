/*
 * Builds a two-tab navigation bar inside a real Robolectric Activity with
 * runtime.Composer.setContent, collects the Button views it produces, and checks labels and
 * selection before and after a tap. The selected index lives in a MutableState that is read during
 * composition. Each item gets an IndexCallback holding its own index and that state, so a click
 * writes the index back and the bar composes again with the new selection. The buttons are
 * collected afresh after the tap, so the checks read the views as they stand after recomposition.
 */
package app.library.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.player.ui.IndexCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The bottom bar as the app builds it: one NavigationBarItem per TabItem, its icon and label drawn by
 * TabItemContent, hosted in an Activity. A tap selects through IndexCallback and the bar recomposes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabItemContentTest
{
    /**
     * Depth-first walk that gathers Buttons in child order, so the list order follows the bar's
     * item order; a Button's own children are not searched.
     */
    private static void buttons(View view, List<Button> into)
    {
        if (view instanceof Button)
        {
            into.add((Button) view);
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                buttons(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void tabsShowTheirLabelsAndATapSelectsTheTab()
    {
        // setup() takes the Activity through its create, start and resume steps, so it has a
        // window for the composed views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TabItem> tabs = Arrays.asList(new TabItem("library", "Library", graphics.VectorIcon.named("Rounded.LibraryMusic")),
                new TabItem("search", "Search", graphics.VectorIcon.named("Rounded.Search")));
        // Starts at 0, so the first tab is selected until a tap writes another index.
        runtime.MutableState selected = runtime.Effects.mutableStateOf(0);
        runtime.Composer composer = runtime.Composer.setContent(activity,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    // The content lambda is a Function3 that receives the row scope, the composer
                    // and the change flags, which are passed on to each item.
                    material.NavigationBars.bar(null, 0L, 0L, 0f, null,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, changed2) -> {
                                for (int i = 0; i < tabs.size(); i++)
                                {
                                    // Selection is computed from selected inside composition, so
                                    // changing selected makes the items recompose; each tab's
                                    // TabItem feeds two TabItemContent instances, told apart by
                                    // their second argument, in the item's two content slots.
                                    material.NavigationBars.item((layout.RowScope) scope, (Integer) selected.getValue() == i,
                                            new IndexCallback(i, selected), new TabItemContent(tabs.get(i), 0), null, false,
                                            new TabItemContent(tabs.get(i), 1), false, null, null, (runtime.Composer) c2, 0);
                                }
                                // Java lambdas typed as Kotlin function types must return a value;
                                // null stands for the Unit result.
                                return null;
                            }, (runtime.Composer) c, 0);
                    return null;
                });

        List<Button> items = new ArrayList<>();
        buttons(composer.getView(), items);
        // Exactly two buttons means each item shows up as a single Button in the view tree.
        assertEquals(2, items.size());
        assertEquals("Library", items.get(0).getText().toString());
        assertEquals("Search", items.get(1).getText().toString());
        assertTrue(items.get(0).isSelected());

        items.get(1).performClick();
        // The click only writes the state; idling the main looper lets the recomposition run
        // before the assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, selected.getValue());
        List<Button> after = new ArrayList<>();
        buttons(composer.getView(), after);
        // Read from the freshly collected list, so these checks see the views after recomposition.
        assertFalse(after.get(0).isSelected());
        assertTrue(after.get(1).isSelected());
    }
}
