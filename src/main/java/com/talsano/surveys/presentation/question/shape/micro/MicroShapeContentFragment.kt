/*
 * Shows a shape rating question in the micro survey layout and reports the chosen answer and its
 * validation to the presenter. The fragment owns the comment text and passes the view everything
 * it needs in setupViews. The view keeps the selection in its adapter. Selection and comment are
 * written to bundleCache under the question id in onStop and read back in setupViews, so an answer
 * survives the view being rebuilt. Each selection or comment edit recomputes the validation state
 * and pushes it to the presenter.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import kotlinx.coroutines.launch
import survey.theme3.ColorSchemeThemeBase
import shapes.ShapeItemClickListener
import app.compose.screens.AppUtils
import utils.requireSurveyPoint

internal class MicroShapeContentFragment :
    ColorSchemeThemeBase<MicroColorScheme>(),
    ShapeItemClickListener {

    /**
     * Cast on first use; a point of any other type throws ClassCastException.
     */
    private val surveyPoint by lazy {
        requireSurveyPoint() as SurveyQuestionSurveyPoint
    }

    private lateinit var shapeView: MicroShapeView

    /**
     * Latest comment text, kept here rather than read from the field so onStop can save it and
     * toSurveyAnswer can attach it.
     */
    private var comment: String = ""

    /**
     * shapeView is lateinit, so this throws if called before initViews assigns it.
     */
    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        shapeView.applyColorScheme(colorScheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_micro_content_shape, container, false)

    override fun initViews(view: View) {
        shapeView = view.findViewById(R.id.microShapeView)
    }

    override fun setupViews() {
        val savedState = bundleCache.getBundle(surveyPoint.id)
        val rememberedAnswer: QuestionPointAnswer? =
            savedState?.let { bundle ->
                if (bundle.containsKey(SELECTED_ANSWER_ID_KEY)) {
                    val id = bundle.getLong(SELECTED_ANSWER_ID_KEY)
                    // An id that is no longer among the answers leaves no answer restored.
                    surveyPoint.answers.orEmpty().firstOrNull { it.id == id }
                } else {
                    null
                }
            }

        comment = savedState?.getString(COMMENT_FIELD_TEXT_KEY).orEmpty()

        val isTablet = resources.getBoolean(R.bool.is_tablet)
        val screenWidth = AppUtils.getScreenWidth(requireActivity().windowManager)
        val horizontalPadding = requireActivity().resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        val commentHintArgument = requireArguments().getString(COMMENT_HINT_KEY)
        // An empty or missing hint argument falls back to the default comment_hint string.
        val commentHint = if (commentHintArgument.isNullOrEmpty()) { getString(R.string.comment_hint) } else commentHintArgument
        shapeView.setUp(surveyPoint, commentHint, isTablet, screenWidth, horizontalPadding, comment, ::onCommentChanged, rememberedAnswer)

        // Reports the restored state at once, so a mandatory question with nothing chosen starts
        // out invalid.
        presenter.updateValidationState(getValidationState())
    }

    /**
     * Zero or one answer: the selected shape, if there is one.
     */
    override fun getOptions(): List<SurveyAnswer> =
        listOfNotNull(shapeView.selectedAnswer)
            .map { toSurveyAnswer(it) }

    override fun isAnswerValid(): Boolean =
        getValidationState().isSuccess

    /**
     * The listener is attached only between onStart and onStop, so clicks reach the presenter only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        shapeView.setOnShapeItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()

        // The answer id is written only when something is chosen; setupViews reads that absent key
        // as no selection.
        val bundle = Bundle()
        shapeView.selectedAnswer?.let {
            bundle.putLong(SELECTED_ANSWER_ID_KEY, it.id)
        }
        bundle.putString(COMMENT_FIELD_TEXT_KEY, comment)
        bundleCache.putBundle(surveyPoint.id, bundle)

        shapeView.setOnShapeItemClickListener(null)
    }

    override fun onShapeItemClick(shapeItem: QuestionPointAnswer) {
        if (hasCommentAvailable()) {
            // showCommentField suspends, so it runs in the view's lifecycle scope and is cancelled
            // if the view is destroyed during its wait.
            viewLifecycleOwner.lifecycleScope.launch {
                shapeView.showCommentField()
            }
        }

        // Validation is sent before the answer; the second argument to onAnswerSelected is false
        // whenever any answer of the question allows a comment.
        presenter.updateValidationState(getValidationState())
        presenter.onAnswerSelected(toSurveyAnswer(shapeItem), !hasCommentAvailable())
    }

    private fun onCommentChanged(comment: String) {
        this.comment = comment
        presenter.updateValidationState(getValidationState())
    }

    private fun toSurveyAnswer(shapeItem: QuestionPointAnswer): SurveyAnswer =
        SurveyAnswer().apply {
            questionAnswerId = shapeItem.id
            // A blank comment, or one on a question without comments, is not sent.
            this.comment = this@MicroShapeContentFragment.comment.takeIf { it.isNotBlank() && hasCommentAvailable() }
            answer = shapeItem.possibleAnswer
        }

    /**
     * Example: a question that is mandatory and comment-mandatory, with an answer chosen that
     * allows comments and a blank comment, gives isCorrect false; any non-blank text makes it
     * true. With no answer on a non-mandatory question, both terms hold and it is true.
     */
    private fun getValidationState(): QuestionValidationState {
        val shapeQuestionSettings = surveyPoint.settings as SurveyPointShapeSettings

        val isAnswerUndefined = shapeView.selectedAnswer == null
        val isCommentAvailable = hasCommentAvailable()
        val isCommentEmpty = comment.isBlank()

        // Fails when a mandatory answer is missing, or a mandatory comment is missing for a chosen answer.
        val isCorrect =
            !(isAnswerUndefined && shapeQuestionSettings.mandatory == true) &&
                !(isCommentAvailable && !isAnswerUndefined && shapeQuestionSettings.isCommentMandatory == true && isCommentEmpty)

        // The second flag is true only for a mandatory question where the comment case (comments
        // available and an answer chosen) does not hold.
        return QuestionValidationState(
            isCorrect,
            shapeQuestionSettings.mandatory == true && !(isCommentAvailable && !isAnswerUndefined),
        )
    }

    /**
     * True if at least one answer allows a comment, even when the chosen answer itself does not.
     */
    private fun hasCommentAvailable(): Boolean =
        surveyPoint.answers.any { it.addingCommentAvailable }

    companion object {
        private const val SELECTED_ANSWER_ID_KEY = "SELECTED_ANSWER_ID"
        private const val COMMENT_FIELD_TEXT_KEY = "COMMENT_FIELD_TEXT"
        private const val COMMENT_HINT_KEY = "COMMENT_HINT"
    }
}
