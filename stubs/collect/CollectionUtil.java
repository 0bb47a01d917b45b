package collect;

import java.util.Collection;

/** Stand-in: kotlin.collections addAll, called here as (source, target). */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> target) {
        return kotlin.collections.CollectionsKt.addAll(target, source);
    }
}
