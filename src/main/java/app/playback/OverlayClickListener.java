/*
 * Handles a click on an overlay view, and kind decides how the untyped target is read. Kind 0
 * brings MainActivity forward using the overlay service as its Context. Every other kind runs the
 * target as a no-argument callback. The target's runtime type must match kind, or the cast throws
 * ClassCastException when the view is clicked.
 */
package app.playback;



import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welmevel.app.MainActivity;
import com.welmevel.app.playback.OverlayService;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens MainActivity from an OverlayService target; any other kind runs an Function0 target.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be an OverlayService when kind is 0 and a Function0 otherwise. Nothing checks this
     * until onClick runs.
     */
    public final Object target;

    public OverlayClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object service = this.target;
        switch (kind) {
            case 0: {
                // Reads OverlayService's static field, which initialises the class.
                int defaultFlags = OverlayService.DEFAULT_FLAGS;
                OverlayService overlayService = (OverlayService) service;
                Context context = (Context) overlayService;
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK is required because the start comes from a service Context rather than
                // an Activity. SINGLE_TOP reuses a MainActivity already on top instead of stacking
                // another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // A failed start is handed to ResultKt.createFailure instead of leaving onClick.
                try {
                    context.startActivity(intent);
                } catch (Throwable throwable) {
                    Throwable failure = throwable;
                    // The Result failure value it returns is not kept, so onClick returns normally
                    // after a failed start.
                    ResultKt.createFailure(failure);
                }
                break;
            }
            default: {
                // This branch also reads the static field first, so both branches touch
                // OverlayService before they act.
                int defaultFlags = OverlayService.DEFAULT_FLAGS;
                Function0 action = (Function0) service;
                action.invoke();
                break;
            }
        }
    }
}
