package app.events.models

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** What the signed-in player may manage in an event: the links and actions the event's admin menu offers. */
@Serializable(with = EventManagementSerializer::class)
data class EventManagement(
    val canManageEvent: Boolean,
    val availableLinks: List<EventAdminAction>,
    val availableActions: List<EventAdminAction>,
) {
    companion object {
        // Slots 1 and 2 are read by EventManagementSerializer.
        val serializers: Array<KSerializer<*>> = arrayOf(Boolean.serializer(), ListSerializer(EventAdminAction.serializer()), ListSerializer(EventAdminAction.serializer()))
    }
}
