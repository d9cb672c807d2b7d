/*
 * Base type for survey fragments whose content type is a ColorScheme.
 */
package app.survey.point

import app.survey.ui.SurveyBaseFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeBase<T : ColorScheme> : SurveyBaseFragment<T>()
