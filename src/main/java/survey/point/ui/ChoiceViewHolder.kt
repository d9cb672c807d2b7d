/*
 * Holds the answer TextView of one choice row and colours its text once, when the holder is
 * created, with the scheme's answer colour.
 */
package survey.point.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class ChoiceViewHolder(
    val adapter: ChoiceAnswerAdapter,
    view: View,
    colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(view) {
    val answerText: TextView = view.findViewById(R.id.choice_answer_text)

    init {
        answerText.setTextColor(colorScheme.answer)
    }
}
