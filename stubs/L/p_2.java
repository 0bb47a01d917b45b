/*
 * Exposes runtime.Composer calls under one-letter names. O and P are copies of inserting and
 * compositeKeyHash that hold the values from the last sync.
 */
package L;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in (UI toolkit): runtime.Composer under an obfuscated name, with its one-letter members
 * and the fields O (inserting) and P (compositeKeyHash). The runtime creates these objects.
 */
public class p_2 extends runtime.Composer
{
    public boolean O;
    public int P;

    public p_2(Context context, ViewGroup rootView, Object content)
    {
        super(context, rootView, content);
    }

    @Override
    protected void sync()
    {
        super.sync();
        O = inserting;
        P = compositeKeyHash;
    }

    public boolean B()
    {
        return getSkipping();
    }

    public void P()
    {
        skipToGroupEnd();
    }

    public void U(int key)
    {
        startReplaceGroup(key);
    }

    public void p(boolean isNode)
    {
        end(isNode);
    }

    public Object K()
    {
        return rememberedValue();
    }

    public void e0(Object value)
    {
        updateRememberedValue(value);
    }

    public boolean f(Object value)
    {
        return changed(value);
    }

    public boolean h(Object value)
    {
        return changedInstance(value);
    }

    public boolean d(int value)
    {
        return changedInt(value);
    }

    public boolean g(boolean value)
    {
        return changedBoolean(value);
    }

    public boolean e(long value)
    {
        return changedLong(value);
    }

    public boolean c(float value)
    {
        return changedFloat(value);
    }

    public Object k(runtime.CompositionLocal local)
    {
        return consume(local);
    }

    public l0_2 m()
    {
        return localMap();
    }

    public void Y()
    {
        startReusableNode();
    }

    public void l(Object factory)
    {
        createNode(factory);
    }

    public void h0()
    {
        useNode();
    }
}
