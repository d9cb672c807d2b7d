/*
 * Creates the enum serializer for EventExtraType, mapping ten constants in declaration order to
 * lowercase hyphenated names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventExtraTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventExtraTypeLookup = EventExtraTypeLookup()
    }
    override fun invoke(): Any? {
        // The null last name leaves the eleventh constant serialized under its own Kotlin name.
        // The eleven annotation slots line up with the eleven constants.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventExtraType", EventExtraType.values(), arrayOf("ace-pool", "beginner-friendly", "charity", "drinking-water", "female-friendly", "glow-round", "junior-friendly", "parking", "restrooms", "bag-tags", null as String?), arrayOfNulls<Array<Annotation>>(11))
    }
}
