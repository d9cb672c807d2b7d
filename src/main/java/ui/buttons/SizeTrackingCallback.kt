/*
 * Stores a measured layout dimension as Dp in a shared MutableState each time it is called with
 * layout coordinates, so composables reading that state can size themselves from it.
 */
package ui.buttons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

final class SizeTrackingCallback(
    private val density: Density,
    private val sizeState: MutableState<Dp>,
    private val mode: Int,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Mode 0 tracks the measured width, every other mode the height
        val size = when (mode) {
            0 -> layoutCoordinates.size.width
            else -> layoutCoordinates.size.height
        }
        // Pixels convert through the density, so 300 px at density 2.0 becomes 150.dp.
        sizeState.value = with(density) { size.toDp() }
    }
}
