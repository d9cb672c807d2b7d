/*
 * Binds the micro survey layout that has a nested scroll area. It casts the scheme to
 * MicroColorScheme, runs the shared base binding, looks up the card, header, title, introduction,
 * required label and footer, and wires the close and powered-by clicks. It then tints the views
 * with scheme colors and attaches the presenter. Finally it fills the title and introduction from
 * presenter().point and decides whether the required label and the footer are shown.
 */
package com.talsano.surveys.presentation.base.micro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader

import app.survey.ui.DisplayConfiguration
import drawables.createOutlineDrawable
import extensions.applyCardTopMargin
import extensions.bindSurveyHeader
import insets.InsetsListener
import text.setHtmlText

import survey.BaseSurveyPointFragment
import survey.SurveyDismissAction

class MicroSurveyPointNestedScrollFragment : BaseSurveyPointFragment(R.layout.survey_fragment_sdk_micro) {
    /**
     * All view fields are assigned only inside bindView, so reading one before bindView runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewContainer: CardView
    lateinit var surveyContainer: ConstraintLayout
    lateinit var surveyHeaderView: MicroSurveyHeader
    lateinit var surveyIntroductionTextView: TextView
    lateinit var surveyTitleTextView: TextView

    lateinit var answerRequiredTextView: TextView
    lateinit var surveyFooterView: MicroSurveyFooter

    override fun bindView(
        view: View,
        displayEngine: DisplayEngine,
        configuration: DisplayConfiguration,
        colorScheme: ColorScheme
    ) {
        // The cast throws ClassCastException if any other ColorScheme subtype is passed in.
        val microColorScheme = colorScheme as MicroColorScheme
        val textResolver = displayEngine.textResolver
        val shouldClipContent = configuration.shouldClipContent

        bindBase(view, displayEngine, configuration, microColorScheme)

        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(0))

        viewContainer = view.findViewById(R.id.survey_layout_container)
        surveyContainer = view.findViewById(R.id.survey_container)
        surveyHeaderView = view.findViewById(R.id.survey_header)
        surveyTitleTextView = view.findViewById(R.id.survey_title)
        surveyIntroductionTextView = view.findViewById(R.id.survey_introduction)
        answerRequiredTextView = view.findViewById(R.id.answer_required)
        surveyFooterView = view.findViewById(R.id.survey_footer)

        // This fragment passes 0 as the second argument, while the no-nested-scroll variant passes
        // 1.
        surveyHeaderView.setOnCloseButtonListener(SurveyDismissAction(displayEngine, 0))

        surveyFooterView.setOnPoweredByClick(PoweredByClick(this))

        viewContainer.applyCardTopMargin(!displayEngine.isTopMarginDisabled)

        // The scrollable and header containers both take the same clip flag, so overflowing
        // content is either drawn or cut in both.
        view.findViewById<ViewGroup>(R.id.survey_scrollable_container).clipChildren = shouldClipContent
        view.findViewById<ViewGroup>(R.id.survey_header_container).clipChildren = shouldClipContent

        // SRC_IN keeps the background drawable's shape (its alpha) and replaces its color with the
        // scheme background.
        surveyContainer.background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                microColorScheme.background,
                BlendModeCompat.SRC_IN
            )

        surveyHeaderView.applyColorScheme(microColorScheme)

        surveyTitleTextView.background = createOutlineDrawable(0f, requireContext())
        surveyTitleTextView.setTextColor(microColorScheme.question)
        surveyTitleTextView.setLinkTextColor(microColorScheme.question)
        surveyIntroductionTextView.background = createOutlineDrawable(0f, requireContext())
        surveyIntroductionTextView.setTextColor(microColorScheme.question)
        surveyIntroductionTextView.setLinkTextColor(microColorScheme.question)
        answerRequiredTextView.setTextColor(microColorScheme.question)

        surveyFooterView.applyColorScheme(microColorScheme)

        presenter().attach(this)
        presenter().observe(this)

        // The title and introduction go through the text resolver before being set as HTML, so
        // links in them take the question color set above.
        surveyTitleTextView.setHtmlText(textResolver.resolve(presenter().point.title))
        surveyIntroductionTextView.setHtmlText(textResolver.resolve(presenter().point.introduction))

        // Shown only for mandatory points that are not CTA points and whose answerType is not
        // "date": a mandatory text point is VISIBLE, while a mandatory date point or an optional
        // point is GONE.
        val point = presenter().point
        answerRequiredTextView.visibility =
            if (point.isMandatory &&
                point !is SurveyCtaSurveyPoint &&
                point.answerType != "date"
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null or empty survey text falls back to the R.string.required resource; for example,
        // answerRequiredText "" still shows that resource.
        val answerRequiredText = presenter().pointConfig.currentSurvey().answerRequiredText
        val defaultAnswerRequiredText = getString(R.string.required)
        answerRequiredTextView.text =
            if (answerRequiredText.isNullOrEmpty()) defaultAnswerRequiredText else answerRequiredText

        surveyHeaderView.bindSurveyHeader(displayEngine, presenter().point)

        // The footer stays hidden unless the survey settings explicitly allow it
        surveyFooterView.visibility = if (displayEngine.survey?.settings?.hideFooter != false) {
            // A null survey, null settings or null hideFooter all make the comparison true, so
            // only hideFooter == false reaches VISIBLE.
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
