/*
 * Receives Android drag events for a view and passes them to a tree of DragNode objects rooted at
 * dragRoot. On a drag start, DragTraversalState visits the root and, if the root says to continue,
 * its descendants, to decide whether the drag is accepted; every node in children then gets
 * onStarted. A drop goes to the root, a drag end runs DragEndState over the same tree, and enter,
 * exit and location events go to the root alone.
 */
package app.drag;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;
import collections.NodeSet;
import collections.NodeSetIterator;
import draganddrop.DragEndState;
import draganddrop.DragNode;
import draganddrop.DragTarget;
import draganddrop.DragTraversalState;
import events.DragEventWrapper;
import node.NodeTraversal;
import node.TraversalResult;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DragAndDropListener implements DragTarget, View.OnDragListener {

  public final DragNode dragRoot = new DragNode();
  /**
   * Each node held here is told onStarted once per ACTION_DRAG_STARTED, after the acceptance
   * traversal has run.
   */
  public final NodeSet children = new NodeSet(0);

  public final DragAndDropModifierOnDragListener$modifier$1 modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);

  @Override
  public final boolean onDrag(View view, DragEvent dragEvent) {
    DragEventWrapper event = new DragEventWrapper(dragEvent);
    DragNode dragRoot = this.dragRoot;
    switch (dragEvent.getAction()) {
      case DragEvent.ACTION_DRAG_STARTED:
        BooleanRef acceptedHolder = new BooleanRef();
        // The traversal shares acceptedHolder with its caller, so acceptance found while visiting
        // nodes can be read afterwards.
        DragTraversalState dragTraversalState = new DragTraversalState(event, dragRoot, acceptedHolder);
        if (dragTraversalState.invoke(dragRoot) == TraversalResult.ContinueTraversal) {
          NodeTraversal.traverseDescendants(dragRoot, dragTraversalState);
        }

        // BooleanRef starts false, so the drag is refused unless the traversal set it to true.
        boolean accepted = acceptedHolder.element;

        NodeSetIterator iterator = new NodeSetIterator(this.children);
        while (iterator.hasNext()) {
          ((DragNode) iterator.next()).onStarted(event);
        }

        return accepted;

      case DragEvent.ACTION_DROP:
        return dragRoot.onDrop(event);

      case DragEvent.ACTION_DRAG_ENDED:
        DragEndState dragEndState = new DragEndState(1);

        // Descendants are visited only when the root's own visit asks to continue; either way the
        // end event returns false.
        if (dragEndState.invoke(dragRoot) != TraversalResult.ContinueTraversal) {
          return false;
        }
        NodeTraversal.traverseDescendants(dragRoot, dragEndState);

        return false;

      // Enter, exit and location events return false after the root handles them.
      case DragEvent.ACTION_DRAG_ENTERED:
        dragRoot.onEntered(event);
        return false;

      case DragEvent.ACTION_DRAG_EXITED:
        dragRoot.onExited(event);
        return false;

      case DragEvent.ACTION_DRAG_LOCATION:
        dragRoot.onMoved(event);
        return false;
    }
    return false;
  }
}
