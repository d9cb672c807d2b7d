/*
 * Base adapter shared by the survey answer lists: it holds the items, the colour scheme, the click
 * listener and the single selected answer.
 */
package survey.point.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import ui.scorecard.createAnswerBackground

abstract class PointAnswerAdapter(
    val items: List<*>,
    val colorScheme: MicroColorScheme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: BillingListener? = null
    var selectedAnswer: QuestionPointAnswer? = null

    final override fun getItemCount(): Int {
        return items.size
    }

    var selectedBackground: GradientDrawable? = null
    var unselectedBackground: GradientDrawable? = null

    /**
     * Each background is built on first use and then reused, so every row with the same selection
     * state shares one drawable instance.
     */
    fun getAnswerBackground(context: Context, isSelected: Boolean): Drawable {
        return if (isSelected) selectedBackground
            ?: createAnswerBackground(context, colorScheme, true).apply {
                selectedBackground = this
            }
        else unselectedBackground
            ?: createAnswerBackground(context, colorScheme, false).apply {
                unselectedBackground = this
            }
    }

    /**
     * The previous answer's row is refreshed first, then the new one; with no earlier selection
     * only the new row is refreshed, and choosing the same answer again refreshes that row twice.
     */
    fun selectAnswer(answer: QuestionPointAnswer) {
        val itemIndex = selectedAnswer?.let {
            items.indexOf(it)
        }
        selectedAnswer = answer
        if (itemIndex != null) {
            notifyItemChanged(itemIndex)
        }
        notifyItemChanged(items.indexOf(answer))
    }
}
