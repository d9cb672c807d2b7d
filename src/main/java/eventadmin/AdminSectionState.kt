package eventadmin

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import ui.buttons.ButtonState

/** The admin section of the event details screen (event managers only): one button per action. */
data class AdminSectionState(val buttons: List<AdminActionButtonState>, val hasAdminLinks: Boolean)

/** An admin action's button and the action type its click hands back. */
data class AdminActionButtonState(val button: ButtonState, val type: EventAdminAction.Type)
