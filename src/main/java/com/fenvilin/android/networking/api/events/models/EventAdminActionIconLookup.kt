/*
 * Supplies the enum serializer for EventAdminAction.Icon, mapping nine of its constants by
 * position to hyphenated wire names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventAdminActionIconLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventAdminActionIconLookup = EventAdminActionIconLookup()
    }
    override fun invoke(): Any? {
        // The tenth name is null, so the last declared constant is written and read under its own
        // Kotlin constant name rather than a custom string.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventAdminAction.Icon", EventAdminAction.Icon.values(), arrayOf("notification-message", "copy", "settings-cog", "user-group", "ranking-star", "exit-link-export", "league-home", "dashboard", "edit", null as String?), arrayOfNulls<Array<Annotation>>(10))
    }
}
