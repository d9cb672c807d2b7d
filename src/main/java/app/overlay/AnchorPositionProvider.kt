package app.overlay

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class AnchorPositionProvider(private val verticalOffset: Int) : PopupPositionProvider {
	override fun calculatePosition(
		anchorBounds: IntRect,
		windowSize: IntSize,
		layoutDirection: LayoutDirection,
		popupContentSize: IntSize
	): IntOffset {
		val pw = popupContentSize.width
		val ph = popupContentSize.height
		val sw = windowSize.width

		// Horizontal: align to the anchor's left edge, else its right edge, else center on it
		var x = anchorBounds.left + 0
		if (x + pw > sw) {
			x = anchorBounds.right - pw
			// When neither edge fits, centering can still leave x negative.
			if (x < 0) x = anchorBounds.left + (anchorBounds.width - pw) / 2
		}

		// Vertical: prefer above the anchor
		var y = anchorBounds.top - ph - verticalOffset
		// Less than 32 px from the top counts as no room: top 100, height 60, offset 10 gives 30,
		// so it goes below.
		if (y < 32) {
			y = anchorBounds.bottom + verticalOffset // fall back to below if not enough room above
		}

		return IntOffset(x, y)
	}
}
