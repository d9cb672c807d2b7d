/*
 * Supplies the enum serializer for EventStaffRole, mapping five constants in declaration order to
 * hyphenated role strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventStaffRoleLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventStaffRoleLookup = EventStaffRoleLookup()
    }
    override fun invoke(): Any? {
        // Every position has a name, so none of the five constants is written under its Kotlin
        // name.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventStaffRole", EventStaffRole.values(), arrayOf("tournament-director", "assistant-tournament-director", "staff", "volunteer-coordinator", "other"), arrayOfNulls<Array<Annotation>>(5))
    }
}
