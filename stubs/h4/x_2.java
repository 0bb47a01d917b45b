package h4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in: kotlinx.coroutines.BuildersKt (launch, withContext) under an obfuscated name. */
public final class x_2
{
    private x_2()
    {
    }

    /** launch; a null context or start is the default. */
    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults)
    {
        // Ignores the defaults mask, unlike Kotlin's generated default method; only a null
        // argument picks the default.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
            start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** withContext. */
    public static Object B(CoroutineContext context, Function2 block, Continuation completion)
    {
        return BuildersKt.withContext(context, block, completion);
    }
}
