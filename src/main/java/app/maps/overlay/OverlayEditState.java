/*
 * Holds eleven MutableStateHolder slots for overlay editing and implements OverlayEditListener.
 * Five slots start empty: onMove, onResize, onRotate, onTap and onDismiss. The other six take the
 * constructor's callbacks in order: first goes to onLongPress, second to onDrag, and third through
 * sixth go to isDragging, isResizing, isRotating and isSelected.
 */
package app.maps.overlay;

import b0.MutableStateHolder;
import functions.ValueCallback;

public final class OverlayEditState implements OverlayEditListener {
    public final MutableStateHolder onMove = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder onResize = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder onRotate = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder onTap = androidx.compose.runtime.e_2.n(null);
    public final MutableStateHolder onLongPress;
    public final MutableStateHolder onDrag;
    public final MutableStateHolder onDismiss;
    public final MutableStateHolder isDragging;
    public final MutableStateHolder isResizing;
    public final MutableStateHolder isRotating;
    public final MutableStateHolder isSelected;

    public OverlayEditState(ValueCallback first, ValueCallback second, ValueCallback third, ValueCallback fourth, ValueCallback fifth, ValueCallback sixth) {
        onLongPress = androidx.compose.runtime.e_2.n(first);
        onDrag = androidx.compose.runtime.e_2.n(second);
        onDismiss = androidx.compose.runtime.e_2.n(null);
        isDragging = androidx.compose.runtime.e_2.n(third);
        isResizing = androidx.compose.runtime.e_2.n(fourth);
        isRotating = androidx.compose.runtime.e_2.n(fifth);
        isSelected = androidx.compose.runtime.e_2.n(sixth);
    }

    /**
     * All three listener hooks are empty, so start, stop and cancel events change none of the
     * holders.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onCancel() {
    }
}
