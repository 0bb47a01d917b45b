package node;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (UI toolkit): a node of the composition and the Android view that shows it. A layout
 * node gets its view from its measure policy (vertical or horizontal LinearLayout, or FrameLayout);
 * a component node is made with its view. Modifiers write the fields below, which are applied to the
 * view and to its layout parameters.
 */
public class LayoutNode
{
    /**
     * Sizes become Android layout params here; Compose measures nodes itself through their measure
     * policies.
     */
    public static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int FILL = ViewGroup.LayoutParams.MATCH_PARENT;

    public Context context;
    public View view;
    private final List<LayoutNode> children = new ArrayList<>();

    // what the modifier chain asks for, in dp where it is a length
    public float width = Float.NaN;
    public float height = Float.NaN;
    public boolean fillWidth;
    public boolean fillHeight;
    public float weight;
    public float padStart;
    public float padTop;
    public float padEnd;
    public float padBottom;
    public float zIndex;
    public float translationY;
    public Integer background;
    public Object onClick;
    public Object onLongClick;
    public Object graphicsBlock;
    public Object pointerKey;
    public Object pointerBlock;
    private p0.PointerInputScope pointerInput;
    /** Gap between children in dp (Arrangement.spacedBy, lazy lists). */
    public float spacing;

    public LayoutNode()
    {
    }

    public LayoutNode(Context context, View view)
    {
        this.context = context;
        this.view = view;
    }

    public void attach(Context context)
    {
        this.context = context;
    }

    public int px(float dp)
    {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Clears what the modifier gave on the last pass. */
    public void reset()
    {
        width = Float.NaN;
        height = Float.NaN;
        fillWidth = false;
        fillHeight = false;
        weight = 0;
        padStart = padTop = padEnd = padBottom = 0;
        zIndex = 0;
        translationY = 0;
        background = null;
        onClick = null;
        onLongClick = null;
        graphicsBlock = null;
        pointerKey = null;
        pointerBlock = null;
    }

    /** Turns the node into the view its policy gives, before any child is attached. */
    public void setPolicy(layout.MeasurePolicy policy)
    {
        // Compose re-measures with any new policy; here the view type is fixed by the first
        // policy, and later policies only change spacing and gravity.
        if (view == null)
        {
            if (policy.kind == layout.MeasurePolicy.BOX)
            {
                view = new FrameLayout(context)
                {
                    @Override
                    public boolean dispatchTouchEvent(MotionEvent event)
                    {
                        return pointerInput != null ? pointerInput.dispatch(event, super::dispatchTouchEvent) : super.dispatchTouchEvent(event);
                    }
                };
            }
            else
            {
                LinearLayout linear = new LinearLayout(context)
                {
                    @Override
                    public boolean dispatchTouchEvent(MotionEvent event)
                    {
                        return pointerInput != null ? pointerInput.dispatch(event, super::dispatchTouchEvent) : super.dispatchTouchEvent(event);
                    }
                };
                linear.setOrientation(policy.kind == layout.MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                view = linear;
            }
        }
        spacing = policy.spacing;
        if (view instanceof LinearLayout)
        {
            ((LinearLayout) view).setGravity(policy.gravity);
        }
        else if (view instanceof FrameLayout)
        {
            ((FrameLayout) view).setForegroundGravity(policy.gravity);
        }
    }

    /** Applies a modifier chain; called on every pass. */
    public void setModifier(ui.Modifier modifier)
    {
        // Compose updates a modifier chain node by node; this clears every field and applies the
        // whole chain again on each pass.
        reset();
        if (modifier != null)
        {
            modifier.applyTo(this);
        }
        apply();
    }

    /** Copies the modifier fields to the view. */
    public void apply()
    {
        if (view == null)
        {
            return;
        }
        view.setPadding(px(padStart), px(padTop), px(padEnd), px(padBottom));
        view.setZ(zIndex);
        if (graphicsBlock != null)
        {
            e0.L_2 layer = new e0.L_2();
            // Only translationY is read back from the layer block; Compose's graphicsLayer also
            // applies alpha, scale, rotation and more.
            runtime.Composer.invoke(graphicsBlock, layer);
            translationY = layer.translationY;
        }
        view.setTranslationY(translationY);
        if (background != null)
        {
            view.setBackgroundColor(background);
        }
        if (pointerInput != null && (pointerBlock == null || !pointerInput.sameKey(pointerKey)))
        {
            pointerInput.dispose();
            pointerInput = null;
        }
        if (pointerBlock != null && pointerInput == null)
        {
            pointerInput = new p0.PointerInputScope(view, pointerKey, pointerBlock);
        }
        Object click = onClick;
        Object longClick = onLongClick;
        view.setOnClickListener(click == null ? null : v -> runtime.Composer.invoke(click));
        view.setOnLongClickListener(longClick == null ? null : v -> {
            runtime.Composer.invoke(longClick);
            return true;
        });
    }

    /**
     * Sets the views of the child nodes, in order; a view that holds no children shows their words
     * (a text field as its hint).
     */
    public void setChildren(List<LayoutNode> nodes)
    {
        children.clear();
        children.addAll(nodes);
        if (!(view instanceof ViewGroup))
        {
            if (view instanceof android.widget.EditText)
            {
                ((TextView) view).setHint(words());
            }
            else if (view instanceof TextView && !nodes.isEmpty())
            {
                ((TextView) view).setText(words());
            }
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean same = group.getChildCount() == nodes.size();
        for (int i = 0; same && i < nodes.size(); i++)
        {
            same = group.getChildAt(i) == nodes.get(i).view;
        }
        if (!same)
        {
            group.removeAllViews();
            for (LayoutNode child : nodes)
            {
                if (child.view.getParent() instanceof ViewGroup)
                {
                    ((ViewGroup) child.view.getParent()).removeView(child.view);
                }
                group.addView(child.view);
            }
        }
        for (int i = 0; i < nodes.size(); i++)
        {
            nodes.get(i).view.setLayoutParams(nodes.get(i).params(group, i == 0 ? 0 : px(spacing)));
        }
    }

    private ViewGroup.LayoutParams params(ViewGroup parent, int gap)
    {
        int w = fillWidth ? FILL : Float.isNaN(width) ? WRAP : px(width);
        int h = fillHeight ? FILL : Float.isNaN(height) ? WRAP : px(height);
        if (parent instanceof LinearLayout)
        {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, h, weight);
            boolean row = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            if (weight > 0)
            {
                if (row)
                {
                    p.width = 0;
                }
                else
                {
                    p.height = 0;
                }
            }
            if (row)
            {
                p.leftMargin = gap;
            }
            else
            {
                p.topMargin = gap;
            }
            return p;
        }
        if (parent instanceof FrameLayout)
        {
            return new FrameLayout.LayoutParams(w, h, Gravity.NO_GRAVITY);
        }
        return new ViewGroup.LayoutParams(w, h);
    }

    /** The words the node shows: its texts, or where it has none its icons' descriptions. */
    public String words()
    {
        StringBuilder texts = new StringBuilder();
        StringBuilder icons = new StringBuilder();
        collect(texts, icons);
        return texts.length() > 0 ? texts.toString() : icons.toString();
    }

    private void collect(StringBuilder texts, StringBuilder icons)
    {
        if (view instanceof TextView && children.isEmpty())
        {
            add(texts, String.valueOf(((TextView) view).getText()));
        }
        else if (view instanceof ImageView)
        {
            add(icons, view.getContentDescription() == null ? "" : view.getContentDescription().toString());
        }
        for (LayoutNode child : children)
        {
            child.collect(texts, icons);
        }
    }

    private static void add(StringBuilder out, String word)
    {
        if (!word.isEmpty() && out.indexOf(word) < 0)
        {
            out.append(out.length() == 0 ? "" : " ").append(word);
        }
    }

    /** The node leaves the composition: its pointer input ends. */
    public void dispose()
    {
        if (pointerInput != null)
        {
            pointerInput.dispose();
            pointerInput = null;
        }
    }

    public List<LayoutNode> getChildren()
    {
        return children;
    }
}
