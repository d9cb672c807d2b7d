/*
 * Single text watcher class for three kinds of owner that acts only after text changes. Kind 0
 * reapplies the current text on an EditTextWatcherHolder when its layout has no suffix text. Kind
 * 1 updates a TextInputLayout from the new text length. The one-argument constructor fixes kind 2,
 * which forwards the text as a String to a callback.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import callbacks.ValueCallback
import com.google.android.material.textfield.TextInputLayout

public class TextWatcherAdapter(
    val kind: Int,
    val owner: Any,
) : TextWatcher {

    constructor(callback: ValueCallback<String>) : this(2, callback)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val holder = owner as EditTextWatcherHolder
                if (holder.textInputLayout.suffixText == null) {
                    holder.applyText(EditTextWatcherHolder.currentText(holder))
                }
            }
            1 -> {
                val layout = owner as TextInputLayout
                layout.t(!layout.R0, false)
                // Each length call runs only when its flag is set, and it then asserts that s is
                // non-null.
                if (layout.m) {
                    layout.m(s!!.length)
                }
                if (layout.t) {
                    layout.u(s!!.length)
                }
            }
            else -> {
                val callback = owner as ValueCallback<String>
                // A null Editable becomes an empty string, so the callback never receives null.
                callback.invoke(s?.toString().orEmpty())
            }
        }
    }
}
