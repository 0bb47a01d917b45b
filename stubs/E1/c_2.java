/*
 * Path commands here record only their letter in j and drop their coordinates; headers go to a
 * real OkHttp builder.
 */
package E1;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * Stand-in: a merged class: the UI toolkit's PathBuilder (the icons are not drawn, so the commands
 * are only counted into j) and okhttp3.Headers.Builder (headers, f, remove, build).
 */
public final class c_2
{
    public final List<Object> j = new ArrayList<>();
    public final Headers.Builder headers = new Headers.Builder();

    public c_2()
    {
    }

    /**
     * The selector argument is ignored.
     */
    public c_2(int selector)
    {
    }

    public c_2 q(float x, float y)
    {
        j.add("M");
        return this;
    }

    public c_2 o(float x, float y)
    {
        j.add("L");
        return this;
    }

    public c_2 n(float dx)
    {
        j.add("h");
        return this;
    }

    public c_2 u(float dy)
    {
        j.add("v");
        return this;
    }

    public c_2 p(float dx, float dy)
    {
        j.add("l");
        return this;
    }

    public c_2 k(float x1, float y1, float x2, float y2, float x3, float y3)
    {
        j.add("c");
        return this;
    }

    public c_2 j(float x1, float y1, float x2, float y2, float x3, float y3)
    {
        j.add("C");
        return this;
    }

    public c_2 r(float x1, float y1, float x2, float y2)
    {
        j.add("s");
        return this;
    }

    public c_2 i()
    {
        j.add("Z");
        return this;
    }
    /** addLenient(name, value) */
    public c_2 f(String name, String value)
    {
        headers.addUnsafeNonAscii(name, value);
        return this;
    }

    public void remove(String name)
    {
        headers.removeAll(name);
    }

    public Headers build()
    {
        return headers.build();
    }
}
