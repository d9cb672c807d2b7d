/*
 * Binds each choice answer to a row inflated from item_choice_answer. The text shows the answer,
 * the background is one of the two drawables the base adapter caches, and a tap passes the answer
 * and this adapter to the click listener, which can then call selectAnswer.
 */
package survey.point.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class ChoiceAnswerAdapter(answers: List<*>, colorScheme: MicroColorScheme) : PointAnswerAdapter(answers, colorScheme) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChoiceViewHolder
        val answer = items[position] as QuestionPointAnswer
        // The listener is read at bind time, so a listener set later reaches a row only after that
        // row is rebound.
        val clickListener = clickListener

        val clickableView = viewHolder.answerText
        clickableView.text = answer.possibleAnswer

        val adapter = viewHolder.adapter
        val isSelected = adapter.selectedAnswer == answer
        val context = viewHolder.itemView.context
        clickableView.background = adapter.getAnswerBackground(context, isSelected)
        clickableView.setOnClickListener {
            clickListener?.onSelect(answer, adapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChoiceViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.item_choice_answer, parent, false),
            colorScheme
        )
    }
}
