/*
 * Shows the admin actions in a modal bottom sheet under a titled banner header, one clickable row
 * per entry of the state's action list, in list order. Leading and trailing icons are drawn only
 * when an action sets them. The sheet holds no state of its own: dismissal goes to onDismiss, and
 * a tap reports only that action's type.
 */
package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.regasoftware.fenvilin.R
import eventadmin.AdminActionsState

/** The event's admin tools: one row for each action the event's management offers; a tap reports its type. */
@Composable
fun EventAdminBottomSheet(
    state: AdminActionsState,
    onDismiss: () -> Unit,
    onItemClicked: (EventAdminAction.Type) -> Unit,
) {
    // Read once so every icon tint and text colour in the sheet uses the current theme's text
    // colour.
    val colors = LocalThemeColors.current
    ModalBottomSheetWithBanner(BottomSheetHeaderState(stringResource(R.string.event_actions_admin_tools)), onDismiss) {
        // An empty action list leaves only the header, with no rows below it.
        state.actions.forEach { action ->
            item {
                // clickable sits before padding in the chain, so the whole padded row area takes
                // the tap, not just its content.
                Row(
                    Modifier.fillMaxWidth().clickable { onItemClicked(action.type) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spacer is added only together with an icon, so rows without one start
                    // their text right at the padding.
                    action.icon?.let { Icon(painterResource(it), contentDescription = null, tint = colors.text); Spacer(Modifier.width(12.dp)) }
                    // weight(1f) gives the text all remaining width, which pushes any trailing
                    // icon to the row's end.
                    Text(action.text, Modifier.weight(1f), color = colors.text)
                    action.trailingIcon?.let { Icon(painterResource(it), contentDescription = null, tint = colors.text) }
                }
            }
        }
    }
}
