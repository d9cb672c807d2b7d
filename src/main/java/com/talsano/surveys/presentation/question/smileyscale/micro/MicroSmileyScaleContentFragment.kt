/*
 * Shows a smiley-scale question and reports the chosen answer, with an optional comment, to the
 * presenter. bindData restores the saved answer id and comment from bundleCache under the survey
 * point id, and onStop writes them back under the same key. bindData and the answer callback use
 * smileyScaleView, which findViews sets. Selecting an answer opens the comment field when any
 * answer of the point accepts comments. Every selection or comment edit then recomputes the
 * validation state. commentText mirrors the field and is the source for both validation and the
 * submitted answer.
 */
package com.talsano.surveys.presentation.question.smileyscale.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import kotlinx.coroutines.launch
import survey.theme4.BaseSurveyTheme
import app.survey.smileyscale.BindingData
import surveypoint.requireSurveyPoint

internal class MicroSmileyScaleContentFragment : BaseSurveyTheme<MicroColorScheme>() {
    /**
     * Lazy, so the survey point is read only on first use.
     */
    private val surveyPoint: SurveyQuestionSurveyPoint by lazy { requireSurveyPoint() }
    private lateinit var smileyScaleView: MicroSmileyScaleView
    private var commentText: String = ""

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        smileyScaleView.startLabel.setTextColor(colorScheme.answer)
        smileyScaleView.endLabel.setTextColor(colorScheme.answer)
        smileyScaleView.content.applyColorScheme(colorScheme)
    }

    override fun findViews(view: View) {
        smileyScaleView = view.findViewById(R.id.clickableSmileyScaleSurveyPointView)
        // Runs on each smiley selection; showing the comment field is launched in the view
        // lifecycle scope.
        smileyScaleView.setOnAnswerSelected {
            if (hasCommentAvailable()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    smileyScaleView.showCommentField()
                }
            }

            presenter.updateValidationState(getValidationState())
            val surveyAnswer = it.toSurveyAnswer()
            // The second argument is false whenever any answer of this point accepts a comment.
            presenter.onAnswerSelected(surveyAnswer, !hasCommentAvailable())
        }
    }

    override fun bindData() {
        val bundleData = bundleCache.restore(getSurveyPoint().id)

        // Without the containsKey check, a missing key would read as 0L and be looked up as an
        // answer id.
        val selectedAnswer = bundleData
            ?.takeIf { it.containsKey(SELECTED_ANSWER_ID) }
            ?.getLong(SELECTED_ANSWER_ID)
            ?.let { savedAnswerId ->
                getSurveyPoint().answers.firstOrNull { it.id == savedAnswerId }
            }

        val commentFieldText = bundleData?.getString(COMMENT_FIELD_TEXT)

        commentText = commentFieldText.orEmpty()

        // A missing or empty hint argument falls back to the default string resource.
        val commentHint = requireArguments().getString(COMMENT_HINT)
            .takeIf { it?.isNotEmpty() == true }
            ?: getString(R.string.comment_hint_default)

        val bindingData = BindingData(
            answers = getSurveyPoint().answers,
            defaultSelectedAnswer = selectedAnswer,
            settings = getSurveyPoint().settings as SurveyPointSmileyScaleSettings,
            defaultCommentText = commentText,
            commentHint = commentHint
        )

        smileyScaleView.bind(bindingData) { text ->
            commentText = text

            presenter.updateValidationState(getValidationState())
        }

        // Validates once after restoring, so a restored selection or comment is reflected before
        // any user input.
        presenter.updateValidationState(getValidationState())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_micro_survey_point_smiley_scale, container, false)
    }

    override fun onStop() {
        super.onStop()

        // The id is written only when an answer is selected, so its absence on restore means no
        // selection.
        val storedData = Bundle().apply {
            smileyScaleView.selectedAnswer?.let {
                putLong(SELECTED_ANSWER_ID, it.id)
            }
            putString(COMMENT_FIELD_TEXT, commentText)
        }
        bundleCache.save(getSurveyPoint().id, storedData)
    }

    private fun QuestionPointAnswer.toSurveyAnswer(): SurveyAnswer {
        // The comment is sent only if it is non-blank and the point accepts comments; for example
        // "  " becomes null.
        val comment = commentText
            .takeIf { it.isNotBlank() }
            .takeIf { hasCommentAvailable() }

        return SurveyAnswer()
            .apply {
                questionAnswerId = this@toSurveyAnswer.id
                content = this@toSurveyAnswer.possibleAnswer
                answer = this@toSurveyAnswer.possibleAnswer
                this.comment = comment
            }
    }

    private fun getValidationState(): QuestionValidationState {
        val settings = getSurveyPoint().settings as SurveyPointSmileyScaleSettings
        val isCommentAvailable = hasCommentAvailable()
        val optionSelected = smileyScaleView.selectedAnswer != null
        val commentBlank = commentText.isBlank()
        val isMandatory = settings.mandatory == true
        val isCommentMandatory = settings.isCommentMandatory == true

        // For example, mandatory with comments available and mandatory, a selected option and a
        // blank comment gives a false first value, and the second is true only when mandatory and
        // not both commentable and selected.
        return QuestionValidationState(
            (optionSelected || !isMandatory) &&
                    !(commentBlank && isCommentAvailable && isCommentMandatory && optionSelected),
            isMandatory &&
                    !(isCommentAvailable && optionSelected)
        )
    }

    override fun getOptions(): List<SurveyAnswer> {
        // No selection yields an empty list instead of an answer.
        val selectedAnswer = smileyScaleView.selectedAnswer ?: return emptyList()
        return listOf(selectedAnswer.toSurveyAnswer())
    }

    override fun isAnswerValid(): Boolean {
        return getValidationState().isSuccess
    }

    private fun getSurveyPoint(): SurveyQuestionSurveyPoint {
        return surveyPoint
    }

    private fun hasCommentAvailable(): Boolean =
        getSurveyPoint().answers?.any { it.addingCommentAvailable } == true

    private companion object {
        const val SELECTED_ANSWER_ID = "SELECTED_ANSWER_ID"
        const val COMMENT_FIELD_TEXT = "COMMENT_FIELD_TEXT"
        const val COMMENT_HINT = "COMMENT_HINT"
    }
}
