/*
 * Abstract survey fragment base whose type parameter must be a ColorScheme subtype.
 */
package survey.theme5

import app.survey.ui.SurveyBaseFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeState<T : ColorScheme> : SurveyBaseFragment<T>()
