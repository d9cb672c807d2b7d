/*
 * Click listener that calls its stored callback on every click; it ignores the view argument, and
 * each kind value, known or not, reaches the same single invoke call.
 */
package app.survey.matrix

import android.view.View
import callbacks.ActionCallback

public class CallbackClickListener(
    val kind: Int,
    val onClick: ActionCallback,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                onClick.invoke()
            }
            1 -> {
                onClick.invoke()
            }
            else -> {
                onClick.invoke()
            }
        }
    }
}
