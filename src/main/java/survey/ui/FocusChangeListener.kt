/*
 * A focus listener tied to one survey widget given at construction; onFocusChange ignores the view
 * passed to it and acts on that widget instead. type selects how the widget is handled. Comment
 * fields react only to gaining focus, by invoking i when it is non-null. Text inputs run
 * validate() on losing focus when k is true, and on gaining focus invoke b when it is non-null.
 */
package survey.ui

import android.view.View
import android.widget.FrameLayout
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import com.talsano.surveys.widgets.MicroTalsanoTextInput

class FocusChangeListener(
    private val view: FrameLayout,
    private val type: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // type 0 expects a MicroTalsanoCommentField and any other value a
        // MicroTalsanoTextInput. A mismatch throws ClassCastException on the first focus change.
        when (type) {
            0 -> {
                val viewHolder = this.view as MicroTalsanoCommentField
                if (hasFocus) {
                    val onFocusCallback = viewHolder.i
                    if (onFocusCallback != null) {
                        onFocusCallback.invoke()
                    }
                }
            }
            else -> {
                val viewHolder = this.view as MicroTalsanoTextInput
                if (!hasFocus) {
                    if (viewHolder.k) {
                        viewHolder.validate()
                    }
                }
                if (hasFocus) {
                    val onFocusCallback = viewHolder.b
                    if (onFocusCallback != null) {
                        onFocusCallback.invoke()
                    }
                }
            }
        }
    }
}
