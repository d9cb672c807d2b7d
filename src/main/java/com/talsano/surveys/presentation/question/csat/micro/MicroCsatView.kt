/*
 * Wraps the answer RecyclerView and the comment field inflated from one layout, and holds the
 * adapter shared with the fragment. selectedAnswer and the click listener both go through the
 * adapter, so they return null or do nothing until it is assigned. colorScheme is lateinit and
 * must be set before the fragment reads it to build the adapter.
 */
package com.talsano.surveys.presentation.question.csat.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import answers.AnswerClickListener
import survey.answers.PointAnswerAdapter
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import kotlinx.coroutines.delay

class MicroCsatView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val answerList: RecyclerView
    val commentField: MicroTalsanoCommentField
    var adapter: PointAnswerAdapter? = null
    lateinit var colorScheme: MicroColorScheme

    init {
        val root = inflate(context, R.layout.view_answers_micro, this)
        answerList = root.findViewById(R.id.list)
        commentField = root.findViewById(R.id.commentField)
    }

    fun setOnItemClickListener(onClickListener: AnswerClickListener?) {
        adapter?.lastHolder = onClickListener
    }

    suspend fun showCommentField() {
        commentField.isVisible = true
        commentField.focus()
        // The 250 ms pause gives the newly shown field time to settle. doOnLayout then scrolls
        // right away if the field is already laid out, or else after its next layout.
        delay(250)

        commentField.doOnLayout {
            commentField.scrollIntoView()
        }
    }

    val selectedAnswer: QuestionPointAnswer?
        get() = adapter?.selectedAnswer
}
