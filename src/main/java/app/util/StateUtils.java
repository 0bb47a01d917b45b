package app.util;

import java.util.ArrayList;
import java.util.List;

/** Small state helpers of the drag reorder on the playlist page. */
public final class StateUtils {
    private StateUtils() {
    }

    public static void setFloat(L.d0_2 state, float value) {
        state.setFloatValue(value);
    }

    /** A new list with the element at from moved to to; the given list is left as it is. */
    public static List move(int from, int to, List list) {
        List moved = new ArrayList(list);
        moved.add(to, moved.remove(from));
        return moved;
    }
}
