/*
 * A FrameLayout that inflates survey_disclaimer_layout into itself and keeps its content, icon and
 * text views; afterwards only the text changes, through setDisclaimerLabel.
 */
package survey.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.regasoftware.fenvilin.R

class DisclaimerView(
    context: Context,
) : FrameLayout(context, null, 0) {
    private val contentView: View
    private val imageView: ImageView
    private val disclaimerView: TextView

    init {
        val view = View.inflate(context, R.layout.survey_disclaimer_layout, this)
        // Each lookup asserts non-null, so a layout missing any of these ids throws during
        // construction.
        contentView = view.findViewById<View>(R.id.sv_disclaimer_content)!!
        imageView = view.findViewById<ImageView>(R.id.sv_disclaimer_icon)!!
        disclaimerView = view.findViewById<TextView>(R.id.sv_disclaimer_text)!!
    }

    fun setDisclaimerLabel(label: String?) {
        // A null label clears the text to an empty string.
        disclaimerView.text = label ?: ""
    }
}
