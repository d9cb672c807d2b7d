/*
 * Survey question screen that asks for a date through MicroDateView, with an optional comment.
 * setupViews restores any date and comment saved in bundleCache under the survey point id, binds
 * them into the view and reports the first validation state. onStop writes the current values back
 * under the same id and keys. Validation looks only at the comment, and getOptions turns the live
 * Calendar into a single answer. applyColorScheme pushes the scheme into the highlight, the three
 * wheels and the comment field.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import arguments.FragmentArguments
import color.ColorHelper
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import compat.getSelectedDate
import app.survey.BindingData
import graphics.ColorFilterUtils
import survey.theme.SurveyThemeBase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MicroQuestionDateFragment : SurveyThemeBase<MicroColorScheme>() {

    private lateinit var dateView: MicroDateView
    /**
     * Lazily read from the fragment arguments; the cast throws if the argument holds another
     * survey point type.
     */
    private val surveyPoint: SurveyQuestionSurveyPoint by lazy {
        FragmentArguments.getSurveyPoint(this) as SurveyQuestionSurveyPoint
    }

    /**
     * Latest comment text. It is restored in setupViews, updated by the comment callback, and read
     * by validation and getOptions.
     */
    private var commentText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.talsano_micro_date_question_fragment, container, false)

    override fun initViews(root: View) {
        dateView = root.findViewById(R.id.date_view)
    }

    override fun applyColorScheme(scheme: MicroColorScheme) {
        val themeAnswerColor: Int = scheme.answer
        // The answer color's red, green and blue, combined with the date picker overlay opacity.
        // It is applied through an SRC_IN filter, so the highlight drawable takes that tint but
        // keeps its shape.
        val highlightColor: Int = ColorHelper.colorWithOpacity(
            255,
            MicroColorControlOpacity.DatePickerOverlay.opacityValue,
            Color.red(themeAnswerColor),
            Color.green(themeAnswerColor),
            Color.blue(themeAnswerColor),
        )
        val highlightColorFilter = ColorFilterUtils.createBlendModeColorFilter(highlightColor, BlendModeCompat.SRC_IN)
        dateView.highlightView.background.colorFilter = highlightColorFilter

        // setupView installs each wheel's adapter. Until it has run, setWheelData ignores the data
        // that bindData sends.
        dateView.dayWheel.setupView(scheme)
        dateView.monthWheel.setupView(scheme)
        dateView.yearWheel.setupView(scheme)
        dateView.commentField.applyColorScheme(scheme)
    }

    override fun setupViews() {
        val savedBundle = bundleCache.getBundle(surveyPoint.id)
        // API 33 and up reads the date through the getSelectedDate helper. Older versions read the
        // same SELECTED_DATE key with the deprecated call and get null if the value isn't a Date.
        val selectedDate = savedBundle?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSelectedDate() as Date?
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("SELECTED_DATE") as? Date
            }
        }

        commentText = savedBundle?.getString("COMMENT_FIELD_TEXT") ?: ""

        val argCommentHint = requireArguments().getString("COMMENT_HINT")
        // A null or empty argument falls back to the default hint string.
        val hint = if (!argCommentHint.isNullOrEmpty()) {
            argCommentHint
        } else {
            getString(R.string.talsano_comment_hint)
        }

        val dateSettings = surveyPoint.settings as SurveyPointDateSettings

        dateView.bindData(
            data = BindingData(
                selectedDate = selectedDate,
                commentAvailable = dateSettings.addComment ?: false,
                commentLabel = dateSettings.commentLabel ?: "",
                comment = commentText,
                commentHint = hint,
            ),
            onCommentChanged = {
                commentText = it
                presenter.onValidationStateChanged(getValidationState())
            },
        )
        // Reports the state for the restored comment right away rather than waiting for an edit.
        presenter.onValidationStateChanged(getValidationState())
    }

    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        // These keys must match the ones read in setupViews, or the restore finds nothing.
        bundle.putSerializable(
            "SELECTED_DATE",
            dateView.getCalendar().time,
        )
        bundle.putString("COMMENT_FIELD_TEXT", commentText)
        bundleCache.bundles.put(surveyPoint.id, bundle)
    }

    fun getValidationState(): QuestionValidationState {
        // Only the comment is checked here
        val dateSettings = surveyPoint.settings as SurveyPointDateSettings

        // Fails only when a comment is both enabled and mandatory and the text is blank. For
        // example, addComment true with isCommentMandatory null counts as valid.
        val isCommentValid = (
            !commentText.isBlank() ||
                !(dateSettings.addComment == true && dateSettings.isCommentMandatory == true)
            )

        return QuestionValidationState(
            isCommentValid,
            false,
        )
    }

    override fun isAnswerValid(): Boolean {
        return getValidationState().isSuccess
    }

    override fun getOptions(): List<SurveyAnswer> {
        // Read from the live Calendar, so it reflects the last wheel movement.
        val selectedDate = dateView.getCalendar().time
        // The comment is sent only when it is non-blank and comments are enabled; otherwise it is
        // null.
        val text = if (commentText.isBlank()) {
            null
        } else {
            val dateSettings = surveyPoint.settings as SurveyPointDateSettings
            if (dateSettings.addComment == true) {
                commentText
            } else {
                null
            }
        }
        return listOf(
            SurveyAnswer().apply {
                // US-locale formatter producing a four-digit year, then two-digit month and
                // day, joined by hyphens. Content mirrors the answer.
                this.answer = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate)
                this.content = this.answer
                this.comment = text
            },
        )
    }
}
