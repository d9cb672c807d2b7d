package eventadmin

import com.fenvilin.android.networking.api.events.models.EventAdminAction

/** One row of the event admin sheet; a tap reports [type]. */
data class EventAdminActionItem(
    val icon: Int?,
    val text: String,
    val type: EventAdminAction.Type,
    val trailingIcon: Int?,
)
