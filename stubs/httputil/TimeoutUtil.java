package httputil;

import java.util.concurrent.TimeUnit;

/** Stand-in: OkHttp's timeout check, a duration turned into whole milliseconds. */
public final class TimeoutUtil {
    private TimeoutUtil() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        // Messages always say "timeout", where OkHttp names the specific timeout.
        if (duration < 0) throw new IllegalArgumentException("timeout < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }
}
