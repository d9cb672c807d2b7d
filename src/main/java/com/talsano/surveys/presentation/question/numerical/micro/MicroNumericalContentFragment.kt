/*
 * Hosts a numerical rating point in the micro survey layout. bindData restores the cached
 * selection and comment for this survey point id, passes them with the comment hint to
 * MicroNumericalView, and reports validation to the presenter. Clicks reach onNumericalItemClick
 * only while the fragment is started, because the listener is attached in onStart and cleared in
 * onStop, where the selection and comment are saved back to bundleCache. Validation and answer
 * creation both read the live selection from the view and commentText, which the view's comment
 * callback keeps current. initViews must run before bindData and applyColorScheme, since both use
 * the lateinit view.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import extensions.requireSurveyPoint
import kotlinx.coroutines.launch
import survey.point.ui.BindingData
import survey.point.ui.PointAnswerListener
import theme.ColorSchemeView

internal class MicroNumericalContentFragment : ColorSchemeView<MicroColorScheme>(), PointAnswerListener {
    private lateinit var numericalView: MicroNumericalView

    /**
     * Latest comment text, set from the cache in bindData and by every edit in the view, then read
     * by validation and by createSurveyAnswer.
     */
    private var commentText: String = ""

    private val surveyPoint: SurveyQuestionSurveyPoint by lazy { requireSurveyPoint() }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        numericalView.colorScheme = colorScheme
        numericalView.leftLabel.setTextColor(colorScheme.answer)
        numericalView.rightLabel.setTextColor(colorScheme.answer)
        numericalView.commentField.applyColorScheme(colorScheme)
    }

    override fun bindData() {
        val savedState = bundleCache.restore(surveyPoint.id)
        val answers = surveyPoint.answers.orEmpty()
        // The containsKey check is needed because getLong returns 0 for a missing key. A saved id
        // that no longer matches any answer yields null, so nothing is shown as selected.
        val selectedAnswer = savedState
            ?.takeIf { it.containsKey("SELECTED_ANSWER_ID") }
            ?.getLong("SELECTED_ANSWER_ID")
            ?.let { answerId ->
                answers.firstOrNull { it.id == answerId }
            }

        commentText = savedState?.getString("COMMENT_FIELD_TEXT") ?: ""

        val arguments = requireArguments()
        var commentHint: String? = arguments.getString("COMMENT_HINT")
        // An empty hint argument is treated like a missing one and falls back to the resource
        // string.
        if (commentHint.isNullOrEmpty()) {
            commentHint = getString(R.string.talsano_comment_hint)
        }

        numericalView.bind(
            BindingData(
                isLandscape = resources.getBoolean(R.bool.is_screen_orientation_landscape),
                surveyPoint = surveyPoint,
                selectedAnswer = selectedAnswer,
                commentHint = commentHint,
                comment = commentText
            )
        ) {
            // Each edit re-runs validation, so typing into a mandatory comment can change whether
            // the point passes.
            commentText = it
            presenter.updateValidationState(getValidationState())
        }

        // Reports the state for the restored selection and comment before any user input.
        presenter.updateValidationState(getValidationState())
    }

    override fun initViews(view: View) {
        numericalView = view.findViewById(R.id.talsano_micro_numerical_view)
    }

    override fun getOptions(): List<SurveyAnswer> {
        // The elvis return exits early with an empty list when nothing is selected; otherwise the
        // list holds exactly one answer.
        return listOf(numericalView.selectedAnswer?.createSurveyAnswer() ?: return emptyList())
    }

    override fun isAnswerValid(): Boolean {
        return getValidationState().isSuccess
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.talsano_point_micro_numerical_content_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        numericalView.setOnItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        val valueToSave = Bundle().apply {
            // The id is written only when an answer is selected, so a later bindData finds no key
            // and restores no selection.
            numericalView.selectedAnswer?.let { selectedAnswer ->
                putLong(
                    "SELECTED_ANSWER_ID",
                    selectedAnswer.id
                )
            }

            putString("COMMENT_FIELD_TEXT", commentText)
        }

        bundleCache.save(surveyPoint.id, valueToSave)
        numericalView.setOnItemClickListener(null)
    }

    private fun QuestionPointAnswer.createSurveyAnswer(): SurveyAnswer {
        // The comment is sent only when it is not blank and some answer offers a comment field;
        // otherwise it is null.
        val comment = commentText.takeIf { !it.isBlank() && hasCommentField() }

        return SurveyAnswer().apply {
            questionAnswerId = this@createSurveyAnswer.id
            answer = this@createSurveyAnswer.possibleAnswer
            this.comment = comment
        }
    }

    private fun getValidationState(): QuestionValidationState {
        val settings = surveyPoint.settings as SurveyPointNumericalSettings
        val isAnswerSelected = numericalView.selectedAnswer != null
        val hasCommentField = hasCommentField()
        val isCommentTextBlank = commentText.isBlank()
        val isMandatory = settings.mandatory == true
        // The comment field is only shown once an answer is selected.
        val isCommentFieldShown = hasCommentField && isAnswerSelected
        val isAnswerMissing = !isAnswerSelected && isMandatory
        val isCommentMissing = isCommentTextBlank && isCommentFieldShown && settings.isCommentMandatory == true
        // The first value is false when a mandatory point has no selection, or when a shown
        // comment field is mandatory but blank. The second is true only for a mandatory point
        // whose comment field is hidden. Example: mandatory with comments enabled and nothing
        // selected gives (false, true); selecting an answer with a blank mandatory comment gives
        // (false, false).
        return QuestionValidationState(
            !isAnswerMissing && !isCommentMissing,
            isMandatory && !isCommentFieldShown,
        )
    }

    private fun hasCommentField(): Boolean {
        // True when any answer allows a comment, not only the selected one.
        return with(surveyPoint.answers) {
            any { it.addingCommentAvailable }
        }
    }

    override fun onNumericalItemClick(answer: QuestionPointAnswer) {
        val hasCommentField = hasCommentField()
        if (hasCommentField) {
            // showCommentField suspends through a delay, so it runs in the view lifecycle scope
            // and is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                numericalView.showCommentField()
            }
        }

        presenter.updateValidationState(getValidationState())
        // The flag passed is true only when no answer offers a comment field.
        presenter.answerSelected(answer.createSurveyAnswer(), !hasCommentField)
    }
}
