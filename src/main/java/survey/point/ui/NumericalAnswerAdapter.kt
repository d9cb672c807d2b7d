/*
 * Binds the answers of a numerical rating scale to rows inflated from item_numerical_answer. It
 * works like the choice adapter, but the first and last rows can add the scale's left and right
 * end text. The match is made by answer id, so for answers 1 to 5 with leftText "Poor" the first
 * row reads "1 - Poor". Blank or null end text leaves only the number, and with a single answer
 * only the left text applies.
 */
package survey.point.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class NumericalAnswerAdapter(
    answers: List<*>,
    colorScheme: MicroColorScheme,
    val numericalSettings: SurveyPointNumericalSettings?
) : PointAnswerAdapter(answers, colorScheme) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NumericalViewHolder
        val answer = items[position] as QuestionPointAnswer
        // The listener is captured when the row is bound, so a listener replaced afterwards takes
        // effect only after the row is rebound.
        val clickListener = clickListener

        val clickableView = viewHolder.answerText
        val adapter = viewHolder.adapter
        // The first and last answers carry the scale's end labels, when set
        val text =
            if ((adapter.items.firstOrNull() as QuestionPointAnswer?)?.id == answer.id) {
                "${answer.possibleAnswer}${numericalSettings?.leftText?.takeIf { !it.isBlank() }?.let { " - $it" }.orEmpty()}"
            } else if ((adapter.items.lastOrNull() as QuestionPointAnswer?)?.id == answer.id) {
                "${answer.possibleAnswer}${numericalSettings?.rightText?.takeIf { !it.isBlank() }?.let { " - $it" }.orEmpty()}"
            } else {
                answer.possibleAnswer
            }
        clickableView.text = text

        val isSelected = adapter.selectedAnswer == answer
        val context = viewHolder.itemView.context
        clickableView.background = adapter.getAnswerBackground(context, isSelected)
        clickableView.setOnClickListener {
            clickListener?.onSelect(answer, adapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NumericalViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.item_numerical_answer, parent, false),
            colorScheme
        )
    }
}
