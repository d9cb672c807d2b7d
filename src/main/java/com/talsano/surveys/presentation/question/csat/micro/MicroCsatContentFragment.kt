/*
 * Shows a micro CSAT question as an answer list plus an optional comment field, and turns the
 * chosen answer and comment into SurveyAnswer values. bindData restores the saved selection and
 * comment from stateStore and builds the adapter, and onStop writes the same two keys back. Clicks
 * reach onCsatItemClick through the adapter's lastHolder, which is set in onStart and cleared in
 * onStop. Each change to the selection or the comment reports validationState to listener again.
 */
package com.talsano.surveys.presentation.question.csat.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import answers.AnswerClickListener
import survey.answers.PointAnswerAdapter
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import content.BaseContentFragment
import extensions.requireSurveyPoint
import kotlinx.coroutines.launch

class MicroCsatContentFragment : BaseContentFragment<MicroColorScheme>(), AnswerClickListener {

    private lateinit var csatView: MicroCsatView
    /**
     * Kept current by onCommentChanged and used both for the saved state and for the outgoing
     * answer.
     */
    private var comment = ""

    private val surveyPoint: SurveyQuestionSurveyPoint by lazy { requireSurveyPoint() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fr_micro_csat_layout, container, false)

    override fun bindViews(view: View) {
        csatView = view.findViewById(R.id.csatView)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        csatView.colorScheme = colorScheme
        csatView.commentField.applyColorScheme(colorScheme)
    }

    override fun getAnswers(): List<SurveyAnswer> {
        val selectedAnswer = csatView.selectedAnswer ?: return emptyList()
        return listOf(toSurveyAnswer(selectedAnswer))
    }

    override fun bindData() {
        val restoredState = stateStore.restore(surveyPoint.id)

        val surveyPoint = surveyPoint
        val answers = surveyPoint.answers.orEmpty()

        var selectedAnswer: QuestionPointAnswer? = null
        // The key check is needed because Bundle.getLong returns 0 for a missing key. A saved id
        // that matches no answer leaves nothing selected.
        if (restoredState?.containsKey("SELECTED_ANSWER_ID") == true) {
            val selectedAnswerId = restoredState.getLong("SELECTED_ANSWER_ID")
            selectedAnswer = answers.find { it.id == selectedAnswerId }
        }

        comment = restoredState?.getString("COMMENT_FIELD_TEXT") ?: ""

        val hint = requireArguments().getString("COMMENT_HINT")
            ?: getString(R.string.st_comment_input_hint)

        val settings = surveyPoint.settings as? SurveyPointCsatSettings
        val adapter = PointAnswerAdapter(answers, csatView.colorScheme)
        csatView.adapter = adapter
        // csatView.selectedAnswer reads from the adapter, so the validation at the end of this
        // method sees the restored choice.
        selectedAnswer?.let { adapter.selectedAnswer = it }
        csatView.answerList.adapter = csatView.adapter

        csatView.commentField.setLabel(settings?.commentLabel.orEmpty())
        csatView.commentField.setInputHint(hint)
        csatView.commentField.bind(
            onTextChange = ::onCommentChanged,
            text = comment
        )

        // The field stays hidden until an answer is chosen. After that, onCsatItemClick reveals
        // it.
        csatView.commentField.isVisible = answers.any { it.addingCommentAvailable }
                && selectedAnswer != null

        listener.onValidationStateChanged(validationState)
    }

    override fun onStart() {
        super.onStart()
        csatView.setOnItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        val outState = Bundle()
        // When nothing is selected no id is stored, so the next bindData restores no selection.
        csatView.selectedAnswer?.id?.let {
            outState.putLong("SELECTED_ANSWER_ID", it)
        }
        outState.putString("COMMENT_FIELD_TEXT", comment)
        stateStore.save(surveyPoint.id, outState)
        // Clearing lastHolder makes MicroCsatItemClickTask update only the selection, without
        // calling back, while the fragment is stopped.
        csatView.setOnItemClickListener(null)
    }

    override fun isValid() = validationState.isSuccess

    fun onCsatItemClick(answer: QuestionPointAnswer) {
        if (hasCommentAvailable()) {
            // showCommentField suspends on a delay, so it runs in the view lifecycle scope, which
            // is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                csatView.showCommentField()
            }
        }
        listener.onValidationStateChanged(validationState)
        listener.onAnswerChanged(
            toSurveyAnswer(answer),
            !hasCommentAvailable()
        )
    }

    private fun onCommentChanged(comment: String) {
        this.comment = comment
        listener.onValidationStateChanged(validationState)
    }

    private fun toSurveyAnswer(answer: QuestionPointAnswer): SurveyAnswer {
        // A blank comment becomes null. It is also null when no answer allows comments, even if
        // text was typed.
        val answerComment = comment.ifBlank { null }.takeIf { hasCommentAvailable() }
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.questionAnswerId = answer.id
        surveyAnswer.answer = answer.possibleAnswer
        surveyAnswer.comment = answerComment
        return surveyAnswer
    }

    private val validationState: QuestionValidationState
        get() {
            val settings =
                surveyPoint.settings as SurveyPointCsatSettings
            val hasAnswer = csatView.selectedAnswer != null
            val hasComment = hasCommentAvailable()
            val emptyComment = comment.isBlank()
            val mandatory = settings.mandatory == true
            val commentMandatory = settings.isCommentMandatory == true

            // For example, mandatory with comment mandatory, an answer chosen, comments available
            // and a blank comment gives true && !(true) = false. Typing any non-blank text makes
            // it valid. An optional question with nothing chosen is valid.
            val isValid =
                (hasAnswer || !mandatory) && !(hasComment && hasAnswer && commentMandatory && emptyComment)

            return QuestionValidationState(
                isValid,
                mandatory && !(hasComment && hasAnswer)
            )
        }

    private fun hasCommentAvailable(): Boolean {
        // This checks every answer, not the selected one, so a single commentable answer enables
        // the comment for every choice.
        return surveyPoint.answers.any { it.addingCommentAvailable }
    }
}
