package runtime;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in (UI toolkit): the runtime calls composables make besides the node calls: state
 * factories, remembered coroutine scopes, LaunchedEffect, DisposableEffect, collectAsState and the
 * local context. Effects live in a slot of the calling group and end when it leaves.
 */
public final class Effects
{
    private Effects()
    {
    }

    public static MutableState mutableStateOf(Object value)
    {
        return new MutableState(value);
    }

    public static AnimatedFloat mutableFloatStateOf(float value)
    {
        return new AnimatedFloat(value);
    }

    /** remember { mutableStateOf(initial) }. */
    public static MutableState rememberState(Composer composer, Object initial)
    {
        return (MutableState) composer.remember(() -> new MutableState(initial));
    }

    /** LocalContext.current: the Activity the composition is hosted in. */
    public static Context localContext(Composer composer)
    {
        return composer.context;
    }

    /** A coroutine scope on the main thread, cancelled when the calling group leaves. */
    private static final class ScopeHolder implements Composer.Disposable
    {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());

        @Override
        public void dispose()
        {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** rememberCoroutineScope(). */
    public static CoroutineScope rememberCoroutineScope(Composer composer)
    {
        return ((ScopeHolder) composer.remember(ScopeHolder::new)).scope;
    }

    /** A job that is cancelled when its group leaves or its key changes. */
    private static final class JobHolder implements Composer.Disposable
    {
        final Job job;

        JobHolder(Job job)
        {
            this.job = job;
        }

        @Override
        public void dispose()
        {
            job.cancel(null);
        }
    }

    private static Job launch(Object block)
    {
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> body =
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) block;
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda (scope, continuation), started again when key changes. */
    public static void launchedEffect(Composer composer, Object key, Object block)
    {
        composer.remember(key, () -> new JobHolder(launch(block)));
    }

    /** DisposableEffect(key) { effect }: effect runs when key changes and returns the onDispose action (or null). */
    public static void disposableEffect(Composer composer, Object key, Function0<?> effect)
    {
        composer.remember(key, () -> {
            Object onDispose = effect.invoke();
            return (Composer.Disposable) () -> {
                if (onDispose != null)
                {
                    Composer.invoke(onDispose);
                }
            };
        });
    }

    /** flow.collectAsState(initial): a state that takes every value the flow emits (a StateFlow starts at its value). */
    public static MutableState collectAsState(Composer composer, Flow<?> flow, Object initial)
    {
        MutableState state = (MutableState) composer.remember(flow,
                () -> new MutableState(flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : initial));
        launchedEffect(composer, flow, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> flow
                .collect((value, c) -> {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation));
        return state;
    }
}
