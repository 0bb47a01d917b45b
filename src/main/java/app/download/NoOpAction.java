package app.download;

import kotlin.Unit;
import functions.Action;

/**
 * A stateless action that does nothing; one shared instance serves every caller.
 */
public final class NoOpAction implements Action
{
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke()
    {
        return Unit.INSTANCE;
    }
}
