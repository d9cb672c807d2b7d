/*
 * A FrameLayout that shows a point's answers in a RecyclerView between two end labels, with a
 * comment field below. bind picks a horizontal or vertical list, builds the matching adapter,
 * restores the selection and fills the labels and comment field. colorScheme must be set before
 * bind, since the adapters receive it. The adapter holds the selection and click listener, so
 * selectedAnswer returns null and setOnItemClickListener has no effect until bind has run.
 * showCommentField reveals the comment field in two stages around a short delay.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoCommentField
import kotlinx.coroutines.delay
import survey.point.ui.BindingData
import survey.point.ui.ChoiceAnswerAdapter
import survey.point.ui.NumericalAnswerAdapter
import survey.point.ui.PointAnswerAdapter
import survey.point.ui.PointAnswerListener

internal class MicroNumericalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    val leftLabel: TextView
    val rightLabel: TextView
    val commentField: MicroTalsanoCommentField

    /**
     * Null until bind; each bind replaces it with a new adapter.
     */
    private var adapter: PointAnswerAdapter? = null

    lateinit var colorScheme: MicroColorScheme

    init {
        val view = inflate(context, R.layout.talsano_point_micro_numerical_view, this)
        recyclerView = view.findViewById(R.id.talsano_numerical_recycler)
        leftLabel = view.findViewById(R.id.label_left)
        rightLabel = view.findViewById(R.id.label_right)
        commentField = view.findViewById(R.id.comment)
    }

    /**
     * Horizontal uses WRAP_CONTENT width constrained to its constraints; vertical fills the
     * constrained width with a constrained height. The vertical list uses reverseLayout, so the
     * first answer is drawn at the bottom.
     */
    private fun setupRecyclerView(isLayoutHorizontal: Boolean) {
        recyclerView.layoutParams = (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            constrainedWidth = isLayoutHorizontal
            constrainedHeight = !isLayoutHorizontal
            width = if (isLayoutHorizontal) ViewGroup.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        }
        recyclerView.layoutManager = LinearLayoutManager(context, if (isLayoutHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, !isLayoutHorizontal)
    }

    fun bind(
        data: BindingData, onCommentChanged: (String) -> Unit
    ) {
        val selectedAnswer = data.selectedAnswer
        val surveyPoint = data.surveyPoint
        val answers = surveyPoint.answers.orEmpty()
        // Horizontal in landscape or with five or fewer answers. Example: portrait with 11 answers
        // gives a vertical NumericalAnswerAdapter with both labels hidden; portrait with 5 answers
        // gives a horizontal ChoiceAnswerAdapter with labels shown.
        val isOrientationHorizontal = data.isLandscape || answers.size <= 5
        setupRecyclerView(isOrientationHorizontal)

        adapter =
        if (isOrientationHorizontal) ChoiceAnswerAdapter(answers, colorScheme)
        else NumericalAnswerAdapter(answers, colorScheme, surveyPoint.settings as? SurveyPointNumericalSettings)

        // The restored selection is applied before the adapter is attached to the list.
        selectedAnswer?.let { adapter?.selectAnswer(it) }
        recyclerView.adapter = adapter

        leftLabel.isVisible = isOrientationHorizontal
        leftLabel.text = (surveyPoint.settings as? SurveyPointNumericalSettings)?.leftText.orEmpty()
        rightLabel.isVisible = isOrientationHorizontal
        rightLabel.text = (surveyPoint.settings as? SurveyPointNumericalSettings)?.rightText.orEmpty()
        commentField.setLabel((surveyPoint.settings as? SurveyPointNumericalSettings)?.commentLabel.orEmpty())
        commentField.setInputHint(data.commentHint)
        commentField.bind(
            onCommentChanged = onCommentChanged,
            text = data.comment,
        )
        // On bind the field is shown only when a selection was restored and some answer allows
        // comments, the same rule getValidationState uses.
        val isCommentFieldVisible = answers.any { it.addingCommentAvailable } && selectedAnswer != null
        commentField.isVisible = isCommentFieldVisible
    }

    suspend fun showCommentField() {
        commentField.isVisible = true
        commentField.prepareToShow()

        // After the delay, finishShowing runs at once if the field is already laid out with no
        // pending layout; otherwise it waits for the next layout pass.
        delay(250L)

        if (commentField.isLaidOut && !commentField.isLayoutRequested) {
            commentField.finishShowing()
        } else {
            commentField.doOnNextLayout {
                commentField.finishShowing()
            }
        }
    }

    val selectedAnswer: QuestionPointAnswer?
        get() = adapter?.selectedAnswer

    /**
     * Passing null clears the listener on the current adapter.
     */
    fun setOnItemClickListener(listener: PointAnswerListener?) {
        adapter?.clickListener = listener
    }
}
