/*
 * Runs validate() on the given a_2 widget whenever a button becomes checked; unchecking does
 * nothing.
 */
package survey.ui

import android.widget.CompoundButton
import com.talsano.surveys.widgets.a_2

class SurveyCheckedChangeListener(
    private val widget: a_2,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (isChecked) widget.validate()
    }
}
