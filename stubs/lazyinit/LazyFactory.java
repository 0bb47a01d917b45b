package lazyinit;

import holder.LazyValue;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in: kotlin.LazyKt.lazy under another name; the value is made once, on the first getValue. */
public final class LazyFactory
{
    private LazyFactory()
    {
    }

    public static LazyValue create(Function0 initializer)
    {
        Lazy lazy = LazyKt.lazy(initializer);
        return new LazyValue()
        {
            @Override
            public Object getValue()
            {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized()
            {
                return lazy.isInitialized();
            }
        };
    }
}
