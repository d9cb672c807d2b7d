/*
 * Shows a list of point answers and tracks which one is selected. selectAnswer stores the new
 * choice and asks RecyclerView to rebind the old and the new rows. onBindViewHolder then reads the
 * adapter's selection to pick one of two backgrounds. Each background is created once, when first
 * needed, and is then shared by every row. Each bind also sets a click listener built from the
 * adapter and that row's answer.
 */
package survey.answers

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import ui.scorecard.createAnswerBackground

class PointAnswerAdapter(
    val answers: List<QuestionPointAnswer?>,
    val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: AnswerListener? = null
    /**
     * These cached backgrounds stay null until the first row in that state is bound.
     */
    var unselectedBackground: GradientDrawable? = null
    var selectedBackground: GradientDrawable? = null

    /**
     * Currently selected answer. Can be null if there was no selection yet.
     */
    var selectedAnswer: QuestionPointAnswer? = null

    /**
     * Sets the selected answer and refreshes the rows of the previous and the new selection.
     *
     * @param selectedAnswer The new selected answer.
     */
    fun selectAnswer(selectedAnswer: QuestionPointAnswer?) {
        var lastSelectedIndex: Int? = null
        if (this.selectedAnswer != null) {
            // The old index is looked up before selectedAnswer is replaced, because afterwards the
            // previous row could no longer be found.
            lastSelectedIndex = answers.indexOf(this.selectedAnswer)
        }
        this.selectedAnswer = selectedAnswer
        if (lastSelectedIndex != null) {
            notifyItemChanged(lastSelectedIndex)
        }
        // Selecting the same answer again notifies that row twice, which just rebinds it.
        notifyItemChanged(answers.indexOf(selectedAnswer))
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Holders of any other type are left as they are.
        val answerHolder = holder as? AnswerViewHolder
        if (answerHolder != null) {
            val answer = answers[i]
            answerHolder.answerText.text = answer!!.possibleAnswer
            val adapter = answerHolder.adapter
            val selectedAnswer = adapter.selectedAnswer
            val colorScheme = adapter.colorScheme
            // The comparison uses QuestionPointAnswer's equals, so any row holding an equal answer
            // is also drawn as selected.
            if (selectedAnswer == answer) {
                var selectedBackground = adapter.selectedBackground
                if (selectedBackground == null) {
                    selectedBackground =
                        createAnswerBackground(answerHolder.itemView.context, colorScheme, true)
                    adapter.selectedBackground = selectedBackground
                }
                answerHolder.answerText.background = selectedBackground
            } else {
                var unselectedBackground = adapter.unselectedBackground
                if (unselectedBackground == null) {
                    unselectedBackground =
                        createAnswerBackground(answerHolder.itemView.context, colorScheme, false)
                    adapter.unselectedBackground = unselectedBackground
                }
                answerHolder.answerText.background = unselectedBackground
            }
            answerHolder.answerText.setOnClickListener(
                com.talsano.surveys.presentation.question.csat.micro.a_2(adapter, answer)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_csat_micro, parent, false)
        return AnswerViewHolder(this, view, colorScheme)
    }

}
