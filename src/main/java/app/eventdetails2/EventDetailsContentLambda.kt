/*
 * Draws one of two Compose blocks for an event's divisions, chosen by the integer kind. Kind 0
 * shows the divisions section between a top spacer and a themed divider. Any other kind shows a
 * full-width button whose label counts the divisions past the first three. The same content
 * callback goes to the section in one case and to the button in the other, and invoke always
 * returns Unit.
 */
package app.eventdetails2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonState
import buttons.ButtonType
import app.actions.ComposeUtils2
import com.fenvilin.android.R
import divisions.DivisionsSectionState
import app.context.NavigationScreens
import app.theme2.LocalThemeColors

public class EventDetailsContentLambda(
    public val sections: DivisionsSectionState,
    public val content: () -> Unit,
    public val kind: Int
) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    when(kind) {
      // Divisions section item of the details list
      0 -> {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
          Spacer(Modifier.height(24.dp))
          NavigationScreens.divisionsSection(sections, content, Modifier.padding(horizontal = 16.dp))
          HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = LocalThemeColors.current.divider)
        }
      }
      // Button for the divisions beyond the first three
      else -> {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
          Spacer(Modifier.height(16.dp))
          // This is the count shown on the button: with 5 divisions it is 5 - 3 = 2. The value is
          // passed twice below, once to pick the plural form and once as the format argument.
          val remaining = sections.divisions.size - 3
          ComposeUtils2.styledStateButton(ButtonState(ButtonType, pluralStringResource(R.plurals.layout_map_xunfinished_rounds, remaining, remaining)), content, Modifier.fillMaxWidth())
          Spacer(Modifier.height(16.dp))
        }
      }
    }
    return Unit
  }
}
