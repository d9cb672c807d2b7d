/*
 * Binds the micro survey layout that has no nested scroll. It follows the same order as the
 * nested-scroll fragment: base binding, insets, view lookup, click wiring, top margin, clipping,
 * tinting, presenter attach and header binding. It looks up only the card, survey container,
 * header and footer, and it has no title, introduction or required-label handling.
 */
package com.talsano.surveys.presentation.base.micro

import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.views.MicroSurveyFooter
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader

import app.survey.ui.DisplayConfiguration
import extensions.applyCardTopMargin
import extensions.bindSurveyHeader
import insets.InsetsListener

import survey.BaseSurveyPointFragment
import survey.SurveyDismissAction

class MicroSurveyPointNoNestedScrollFragment : BaseSurveyPointFragment(R.layout.survey_fragment_sdk_micro_no_nested_scroll) {

    /**
     * Assigned only in bindView; reading any of these before then throws.
     */
    lateinit var viewContainer: CardView
    lateinit var surveyContainer: ConstraintLayout
    lateinit var surveyHeaderView: MicroSurveyHeader
    lateinit var surveyFooterView: MicroSurveyFooter

    override fun bindView(
        view: View,
        displayEngine: DisplayEngine,
        configuration: DisplayConfiguration,
        colorScheme: ColorScheme
    ) {
        val microColorScheme = colorScheme as MicroColorScheme
        val shouldClipContent = configuration.shouldClipContent

        bindBase(view, displayEngine, configuration, microColorScheme)

        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(0))

        viewContainer = view.findViewById(R.id.survey_layout_container)
        surveyContainer = view.findViewById(R.id.survey_container)
        surveyHeaderView = view.findViewById(R.id.survey_header)
        surveyFooterView = view.findViewById(R.id.survey_footer)

        // The second argument here is 1, while the nested-scroll fragment passes 0.
        surveyHeaderView.setOnCloseButtonListener(SurveyDismissAction(displayEngine, 1))

        surveyFooterView.setOnPoweredByClick(PoweredByClickNoNestedScroll(this))

        viewContainer.applyCardTopMargin(!displayEngine.isTopMarginDisabled)

        // Here the clip flag goes on survey_container, the same view held in surveyContainer,
        // rather than on a separate scrollable container.
        view.findViewById<ViewGroup>(R.id.survey_container).clipChildren = shouldClipContent
        view.findViewById<ViewGroup>(R.id.survey_header_container).clipChildren = shouldClipContent

        // SRC_IN recolors the container background with the scheme color and keeps the drawable's
        // shape.
        surveyContainer.background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                microColorScheme.background,
                BlendModeCompat.SRC_IN
            )

        surveyHeaderView.applyColorScheme(microColorScheme)

        surveyFooterView.applyColorScheme(microColorScheme)

        presenter().attach(this)
        presenter().observe(this)

        surveyHeaderView.bindSurveyHeader(displayEngine, presenter().point)

        // The footer stays hidden unless the survey settings explicitly allow it
        surveyFooterView.visibility = if (displayEngine.survey?.settings?.hideFooter != false) {
            // A null survey, settings or hideFooter gives GONE; only an explicit false shows the
            // footer.
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
