/*
 * Adds no members; it only limits SurveyBaseFragment's type parameter to ColorScheme subtypes.
 */
package survey.theme3

import app.survey.ui.SurveyBaseFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeThemeBase<T : ColorScheme> : SurveyBaseFragment<T>() {

}
