package async;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import scope.ServiceScope;

/** Stand-in: kotlinx.coroutines' launch, SupervisorJob(), CoroutineScope(context) and cancel under another name. */
public final class Scopes
{
    private Scopes()
    {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults)
    {
        return h4.x_2.t(scope, context, start, block, defaults);
    }

    public static ParentJob supervisorJob()
    {
        return new ParentJob();
    }

    public static ServiceScope createScope(CoroutineContext context)
    {
        return new ServiceScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void cancel(CoroutineScope scope, CancellationException cause)
    {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
