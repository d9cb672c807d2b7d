/*
 * Abstract survey fragment base, generic over the theme's ColorScheme type.
 */
package survey.theme4

import app.survey.ui.SurveyBaseFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

internal abstract class BaseSurveyTheme<T : ColorScheme> : SurveyBaseFragment<T>()
