package theme

import com.talsano.surveys.entities.survey.theme.ColorScheme
import app.survey.ui.SurveyBaseFragment

/**
 * Defines a base class for all views that have a ColorScheme theme.
 *
 * @param <ColorSchemeT> Represents the specificColorScheme theme used by the view.
 */
abstract class ColorSchemeView<ColorSchemeT : ColorScheme> : SurveyBaseFragment<ColorSchemeT>()
