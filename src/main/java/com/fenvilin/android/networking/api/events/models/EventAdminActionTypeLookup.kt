/*
 * Builds the enum serializer for EventAdminAction.Type, giving ten of its constants hyphenated
 * wire names matched by declaration order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventAdminActionTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventAdminActionTypeLookup = EventAdminActionTypeLookup()
    }
    override fun invoke(): Any? {
        // The eleventh entry is null, so the final constant keeps its Kotlin name on the wire.
        // Inserting a constant anywhere but the end shifts every later mapping.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventAdminAction.Type", EventAdminAction.Type.values(), arrayOf("send-urgent-alert", "manage-leaderboard", "manage-participants", "manage-cards", "event-home", "league-home", "cancel-or-delete-event", "complete-event", "cards-and-leaderboard", "edit-league-event-detail", null as String?), arrayOfNulls<Array<Annotation>>(11))
    }
}
