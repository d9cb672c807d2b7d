/*
 * Adds no members; it only restricts the survey fragment's type parameter to a ColorScheme
 * subtype.
 */
package survey.theme2

import app.survey.ui.SurveyBaseFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ThemedColorSchemeBase<T : ColorScheme> : SurveyBaseFragment<T>() {
}
