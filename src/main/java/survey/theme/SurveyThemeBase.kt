/*
 * Binds the survey fragment base to one ColorScheme subtype and adds no members of its own.
 */
package survey.theme

import app.survey.ui.SurveyBaseFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

public abstract class SurveyThemeBase<T : ColorScheme> : SurveyBaseFragment<T>()
