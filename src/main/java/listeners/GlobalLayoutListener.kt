package listeners

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.ProduceStateScope

/**
 * Publishes the soft keyboard's state on each layout of [view]: the keyboard takes the part of
 * the root view below the visible window frame, and counts as open above 15% of the root height.
 */
class GlobalLayoutListener private constructor(
    private val view: View,
    private val heightScope: ProduceStateScope<Int>?,
    private val openScope: ProduceStateScope<Boolean>?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /** Publishes the keyboard height in pixels. */
    constructor(view: View, scope: ProduceStateScope<Int>) : this(view, scope, null)

    /** Publishes whether the keyboard is open. */
    constructor(scope: ProduceStateScope<Boolean>, view: View) : this(view, null, scope)

    override fun onGlobalLayout() {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val rootHeight = view.rootView.height
        val keyboardHeight = (rootHeight - frame.bottom).coerceAtLeast(0)
        heightScope?.value = keyboardHeight
        openScope?.value = keyboardHeight > rootHeight * 0.15
    }
}
