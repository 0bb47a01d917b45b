/*
 * A shared callback that does nothing and returns Unit, used where a row needs an action slot
 * filled.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0
{
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke()
    {
        return Unit.INSTANCE;
    }
}
