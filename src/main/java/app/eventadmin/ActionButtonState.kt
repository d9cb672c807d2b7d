/*
 * Pairs a button's display state with the admin action type it triggers.
 */
package app.eventadmin

import ui.buttons.ButtonState
import com.fenvilin.android.networking.api.events.models.EventAdminAction

data class ActionButtonState(
    val buttonState: ButtonState,
    val actionType: EventAdminAction.Type,
)
