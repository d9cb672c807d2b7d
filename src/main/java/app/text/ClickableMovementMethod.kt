/*
 * Overrides LinkMovementMethod's touch handling. When a finger lifts over a URLSpan, the span's
 * url goes to the listener and the event is consumed. Every other touch falls through to the
 * parent class.
 */
package app.text

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/** Link movement that hands a tapped link's address to [listener] instead of opening it. */
class ClickableMovementMethod : LinkMovementMethod() {
    /**
     * When null, a tapped link is still consumed and not opened, because the method returns true
     * before reaching the parent class.
     */
    var listener: ((String) -> Unit)? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            // Converts the touch from view coordinates to layout coordinates by removing the
            // padding and adding the scroll. It then finds the line under the touch and the
            // character offset within it.
            val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
            val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                // Clears any selection the press left on the text before the listener runs.
                Selection.removeSelection(buffer)
                listener?.invoke(link.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
