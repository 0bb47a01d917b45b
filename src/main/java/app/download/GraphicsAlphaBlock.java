/*
 * Layer block for one list row. When the row is selected, it passes the current dragOffset value
 * to scope.q. Otherwise it passes 0, so only the dragged row gets a non-zero value.
 */
package app.download;

import L.d0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsAlphaBlock implements Function1 {
    public final boolean selected;
    public final d0_2 dragOffset;

    public GraphicsAlphaBlock(boolean selected, d0_2 dragOffset) {
        this.selected = selected;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object layerScope) {
        e0.L_2 scope = (e0.L_2) layerScope;
        Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
        scope.q(selected ? dragOffset.j() : 0.0F);
        return Unit.INSTANCE;
    }
}
