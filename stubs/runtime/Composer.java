package runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import node.LayoutNode;

/**
 * Stand-in (UI toolkit): the composition runtime, standing for Compose's composer. It runs the
 * project's composable bodies as written: groups keep their remembered slots and child groups
 * between passes, nodes are Android views (node.LayoutNode), and any write to a state it handed out
 * recomposes the whole tree on the main thread. Bodies are never skipped. The runtime creates
 * L.p_2 objects, which add the one-letter names; {@link #setContent} hosts a composition in an
 * Activity.
 */
public class Composer implements ComposerHandle, L.Composer
{
    /** Something kept in a slot that must be told when its group leaves the composition. */
    public interface Disposable
    {
        void dispose();
    }

    static final class Group
    {
        final int key;
        final boolean isNode;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        int hash;
        boolean inserting;
        boolean appending;
        LayoutNode node;

        Group(int key, boolean isNode, Group parent)
        {
            this.key = key;
            this.isNode = isNode;
            this.parent = parent;
        }
    }

    private static final int NODE_KEY = 125;
    private static final List<Composer> LIVE = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** True while the current group is new. */
    public boolean inserting;
    /** A hash stable for the current position in the tree. */
    public int compositeKeyHash;

    public final Context context;
    /** The onDismissRequest of each sheet, dialog and menu open in the last pass, in the order composed. */
    public final ArrayList<Object> dismissRequests = new ArrayList<>();
    private final Object content;
    private final Group root;
    private Group current;
    private final ArrayList<Object[]> provided = new ArrayList<>();
    private boolean scheduled;
    private boolean composing;
    private boolean again;
    private final L.l0_2 locals = new L.l0_2();

    protected Composer(Context context, ViewGroup rootView, Object content)
    {
        this.context = context;
        this.content = content;
        this.root = new Group(0, true, null);
        this.root.node = new LayoutNode(context, rootView);
        this.root.inserting = true;
    }

    /**
     * Hosts a composition in the Activity: content is a composable body of arity 2 (composer,
     * changed). Returns the composer; the first pass runs at once, later ones after state writes.
     */
    public static Composer setContent(Activity activity, Object content)
    {
        FrameLayout rootView = new FrameLayout(activity);
        activity.setContentView(rootView);
        Composer composer = new L.p_2(activity, rootView, content);
        synchronized (LIVE)
        {
            LIVE.add(composer);
        }
        composer.recompose();
        return composer;
    }

    /** Schedules one recomposition of every live composition on the main thread. */
    public static void invalidateAll()
    {
        List<Composer> all;
        synchronized (LIVE)
        {
            all = new ArrayList<>(LIVE);
        }
        for (Composer composer : all)
        {
            composer.invalidate();
        }
    }

    public void invalidate()
    {
        if (composing)
        {
            again = true;
            return;
        }
        synchronized (this)
        {
            if (scheduled)
            {
                return;
            }
            scheduled = true;
        }
        MAIN.post(() -> {
            synchronized (this)
            {
                scheduled = false;
            }
            recompose();
        });
    }

    /** Runs the content again on the same slot table; drops the composition once its Activity is gone. */
    public void recompose()
    {
        if (context instanceof Activity && ((Activity) context).isDestroyed())
        {
            dispose();
            return;
        }
        composing = true;
        try
        {
            do
            {
                again = false;
                dismissRequests.clear();
                root.slot = 0;
                root.child = 0;
                current = root;
                sync();
                invoke(content, this, Integer.valueOf(0));
                finish(root);
                root.inserting = false;
            }
            while (again);
        }
        finally
        {
            composing = false;
        }
    }

    /** Leaves the composition: effects end, the views stay as they are. */
    public void dispose()
    {
        synchronized (LIVE)
        {
            LIVE.remove(this);
        }
        discard(root);
    }

    /** A back press: the topmost open sheet, dialog or menu is asked to close; false when none is open. */
    public boolean dismissTopmost()
    {
        if (dismissRequests.isEmpty())
        {
            return false;
        }
        invoke(dismissRequests.get(dismissRequests.size() - 1));
        return true;
    }

    /** The root view the composition draws into. */
    public View getView()
    {
        return root.node.view;
    }

    // ---- function calls: every body, handler and key function is called through kotlin's FunctionN

    /** Calls a function object with the given arguments through the kotlin FunctionN of that arity. */
    @SuppressWarnings("unchecked")
    public static Object invoke(Object function, Object... args)
    {
        switch (args.length)
        {
            case 0:
                return ((kotlin.jvm.functions.Function0<Object>) function).invoke();
            case 1:
                return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(args[0]);
            case 2:
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) function).invoke(args[0], args[1]);
            case 3:
                return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) function).invoke(args[0], args[1],
                        args[2]);
            default:
                return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) function).invoke(args[0],
                        args[1], args[2], args[3]);
        }
    }

    // ---- groups

    public boolean skipping()
    {
        return false;
    }

    @Override
    public boolean getSkipping()
    {
        return false;
    }

    @Override
    public void skipToGroupEnd()
    {
        Group g = current;
        g.slot = g.slots.size();
        g.child = g.children.size();
    }

    public void startReplaceGroup(int key)
    {
        start(key, false);
    }

    public void startReplaceableGroup(int key)
    {
        start(key, false);
    }

    /** The scope endRestartGroup hands back; the whole tree recomposes, so the block is kept only. */
    public static final class RestartScope
    {
        public Object block;

        public void updateScope(Object block)
        {
            this.block = block;
        }
    }

    /** Opens the restart group of a composable function; returns this composer. */
    public Composer startRestartGroup(int key)
    {
        start(key, false);
        return this;
    }

    /** Closes the restart group; its scope takes the restart lambda (ComposeEntry ...) given to updateScope. */
    public RestartScope endRestartGroup()
    {
        end(false);
        return new RestartScope();
    }

    /** Opens a group whose remembered values follow the given key (lazy items, destinations). */
    public void startMovableGroup(int key)
    {
        start(key, false);
    }

    public void startReusableNode()
    {
        start(NODE_KEY, true);
    }

    /** Closes the innermost group; true closes the innermost node. */
    public void end(boolean isNode)
    {
        Group g = current;
        finish(g);
        current = g.parent;
        sync();
    }

    private void start(int key, boolean isNode)
    {
        Group parent = current;
        Group group = null;
        if (!parent.inserting)
        {
            for (int i = parent.child; i < parent.children.size(); i++)
            {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && candidate.isNode == isNode)
                {
                    group = candidate;
                    if (i != parent.child)
                    {
                        parent.children.remove(i);
                        parent.children.add(parent.child, group);
                    }
                    break;
                }
            }
        }
        if (group == null)
        {
            group = new Group(key, isNode, parent);
            group.inserting = true;
            parent.children.add(parent.child, group);
        }
        else
        {
            group.inserting = false;
        }
        group.hash = Integer.rotateLeft(parent.hash, 3) ^ key ^ (parent.child * 31);
        parent.child++;
        group.slot = 0;
        group.child = 0;
        group.appending = false;
        current = group;
        sync();
    }

    private void finish(Group g)
    {
        while (g.children.size() > g.child)
        {
            discard(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > g.slot)
        {
            release(g.slots.remove(g.slots.size() - 1));
        }
        if (g.isNode && g.node != null)
        {
            g.node.setChildren(childViews(g, new ArrayList<>()));
        }
    }

    private static List<LayoutNode> childViews(Group g, List<LayoutNode> into)
    {
        for (Group child : g.children)
        {
            if (child.isNode)
            {
                if (child.node != null)
                {
                    into.add(child.node);
                }
            }
            else
            {
                childViews(child, into);
            }
        }
        return into;
    }

    private void discard(Group g)
    {
        for (Group child : g.children)
        {
            discard(child);
        }
        for (Object slot : g.slots)
        {
            release(slot);
        }
        g.children.clear();
        g.slots.clear();
        if (g.node != null && g != root)
        {
            g.node.dispose();
        }
    }

    private static void release(Object slot)
    {
        if (slot instanceof Disposable)
        {
            ((Disposable) slot).dispose();
        }
    }

    /** Writes the readable and the one-letter fields together. */
    protected void sync()
    {
        inserting = current.inserting;
        compositeKeyHash = current.hash;
    }

    // ---- slots

    public Object rememberedValue()
    {
        Group g = current;
        if (g.inserting || g.slot >= g.slots.size())
        {
            g.appending = true;
            return Empty.VALUE;
        }
        g.appending = false;
        return g.slots.get(g.slot++);
    }

    public void updateRememberedValue(Object value)
    {
        Group g = current;
        if (g.inserting || g.appending)
        {
            g.slots.add(g.slot++, value);
        }
        else
        {
            Object old = g.slots.set(g.slot - 1, value);
            if (old != value)
            {
                release(old);
            }
        }
    }

    public boolean changed(Object value)
    {
        Object old = rememberedValue();
        if (old == Empty.VALUE || !Objects.equals(old, value))
        {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value)
    {
        Object old = rememberedValue();
        if (old == Empty.VALUE || old != value)
        {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value)
    {
        return changed(Integer.valueOf(value));
    }

    public boolean changedBoolean(boolean value)
    {
        return changed(Boolean.valueOf(value));
    }

    public boolean changedLong(long value)
    {
        return changed(Long.valueOf(value));
    }

    public boolean changedFloat(float value)
    {
        return changed(Float.valueOf(value));
    }

    /** remember { factory() }: the factory's value on the first pass, the kept one after. */
    public Object remember(kotlin.jvm.functions.Function0<?> factory)
    {
        Object value = rememberedValue();
        if (value == Empty.VALUE)
        {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    /** remember(key) { factory() }: made again when the key changes. */
    public Object remember(Object key, kotlin.jvm.functions.Function0<?> factory)
    {
        boolean changed = changed(key);
        Object value = rememberedValue();
        if (changed || value == Empty.VALUE)
        {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- composition locals

    public Object consume(CompositionLocal local)
    {
        for (int i = provided.size() - 1; i >= 0; i--)
        {
            if (provided.get(i)[0] == local)
            {
                return provided.get(i)[1];
            }
        }
        return local.defaultValue;
    }

    /** CompositionLocalProvider(local provides value) { content }. */
    public void provide(CompositionLocal local, Object value, Object content)
    {
        provided.add(new Object[] {local, value});
        try
        {
            invoke(content, this, Integer.valueOf(0));
        }
        finally
        {
            provided.remove(provided.size() - 1);
        }
    }

    public CompositionLocals currentCompositionLocalMap()
    {
        return locals;
    }

    protected L.l0_2 localMap()
    {
        return locals;
    }

    // ---- nodes

    public void createNode(Object factory)
    {
        LayoutNode node = (LayoutNode) invoke(factory);
        node.attach(context);
        current.node = node;
    }

    public void useNode()
    {
    }

    /** The node of the innermost open node group. */
    public LayoutNode currentNode()
    {
        Group g = current;
        while (g != null && !g.isNode)
        {
            g = g.parent;
        }
        return g == null ? null : g.node;
    }

    /**
     * Emits a node: opens a node group (keyed by the call site of the factory, so a node is reused
     * only for the same kind of view), creates its view with the factory on the first pass, runs
     * the update on every pass (the node is its argument), composes the children (a body of arity
     * 2, or null) and closes the group.
     */
    public LayoutNode emit(kotlin.jvm.functions.Function1<Context, View> factory,
            kotlin.jvm.functions.Function1<LayoutNode, ?> update, Object children)
    {
        start(factory.getClass().getName().hashCode(), true);
        if (current.node == null)
        {
            current.node = new LayoutNode(context, factory.invoke(context));
        }
        LayoutNode node = current.node;
        node.reset();
        if (update != null)
        {
            update.invoke(node);
        }
        if (children != null)
        {
            invoke(children, this, Integer.valueOf(0));
        }
        end(true);
        return node;
    }
}
