package app.scoring.dialogs

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class StateFloatUpdater (
    private val state: MutableFloatState,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * A value of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        // kind 0 stores the given value, otherwise the measured height of the layout
        when (kind) {
            0 -> { p1 as Float
                state.floatValue = p1 }
            else -> { p1 as LayoutCoordinates
                // Height is in pixels.
                state.floatValue = p1.size.height.toFloat() }
        }
        return Unit
    }
}
