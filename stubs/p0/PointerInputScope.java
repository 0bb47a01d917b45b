package p0;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stand-in (UI toolkit): PointerInputScope over the node's view. The pointerInput block runs as a
 * coroutine on the main thread; a gesture detector it calls reads the touches that the view hands
 * on to its children, so a clickable child does not hide them.
 */
public class PointerInputScope implements runtime.Composer.Disposable
{
    private final View view;
    private final Object key;
    private final Job job;
    private Object onDragStart;
    private Object onDrag;
    private Object onDragEnd;
    private boolean dragging;
    private boolean childrenCancelled;
    private d0.c_2 downAt;
    private float lastX;
    private float lastY;
    private final Runnable longPress = this::startDrag;

    @SuppressWarnings("unchecked")
    public PointerInputScope(View view, Object key, Object block)
    {
        this.view = view;
        this.key = key;
        this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> runtime.Composer
                        .invoke(block, this, c));
    }

    public boolean sameKey(Object other)
    {
        return java.util.Objects.equals(key, other);
    }

    /**
     * detectDragGesturesAfterLongPress(onDragStart(Offset), onDrag(change, dragAmount), onDragEnd()):
     * a long press starts the drag; it suspends until the block is cancelled. Each dragAmount is the
     * finger's move on the screen, as the node may move with the finger.
     */
    public static Object detectDragGesturesAfterLongPress(Object scope, Object onDragStart, Object onDrag, Object onDragEnd,
            Continuation<? super kotlin.Unit> continuation)
    {
        PointerInputScope self = (PointerInputScope) scope;
        self.onDragStart = onDragStart;
        self.onDrag = onDrag;
        self.onDragEnd = onDragEnd;
        return DelayKt.awaitCancellation(continuation);
    }

    private static d0.c_2 offset(float x, float y)
    {
        return new d0.c_2(((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL));
    }

    private void startDrag()
    {
        dragging = true;
        if (onDragStart != null)
        {
            runtime.Composer.invoke(onDragStart, downAt);
        }
    }

    /**
     * The node's view hands each touch here before its children: the gesture sees it, and the
     * children get it until a drag starts, when they get a cancel and then nothing more of it.
     */
    public boolean dispatch(MotionEvent event, java.util.function.Predicate<MotionEvent> children)
    {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            childrenCancelled = false;
        }
        boolean wanted = onTouch(view, event);
        if (dragging && !childrenCancelled)
        {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            children.test(cancel);
            cancel.recycle();
            childrenCancelled = true;
        }
        return childrenCancelled || children.test(event) || wanted;
    }

    private boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downAt = offset(event.getX(), event.getY());
                lastX = event.getRawX();
                lastY = event.getRawY();
                v.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return onDragStart != null;
            case MotionEvent.ACTION_MOVE:
                if (dragging)
                {
                    if (onDrag != null)
                    {
                        runtime.Composer.invoke(onDrag, new s_2(), offset(event.getRawX() - lastX, event.getRawY() - lastY));
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                return dragging;
            default:
                v.removeCallbacks(longPress);
                if (dragging && onDragEnd != null)
                {
                    runtime.Composer.invoke(onDragEnd);
                }
                boolean was = dragging;
                dragging = false;
                return was;
        }
    }

    @Override
    public void dispose()
    {
        view.removeCallbacks(longPress);
        job.cancel(null);
    }
}
