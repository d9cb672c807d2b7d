/*
 * Holds one answer row's text view, colored from the scheme when created, and keeps the adapter so
 * binding can read its selection state.
 */
package survey.answers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class AnswerViewHolder(
    val adapter: PointAnswerAdapter,
    view: View,
    colorScheme: MicroColorScheme
) : RecyclerView.ViewHolder(view) {
    val answerText: TextView

    init {
        answerText = view.findViewById(R.id.item_csat_micro_answer_text)
        answerText.setTextColor(colorScheme.answer)
    }
}
