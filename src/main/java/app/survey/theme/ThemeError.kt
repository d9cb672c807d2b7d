/*
 * Abstract survey fragment base, generic over a ColorScheme subtype.
 */
package app.survey.theme

import app.survey.ui.SurveyBaseFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ThemeError<T : ColorScheme> : SurveyBaseFragment<T>()
