/*
 * Supplies the enum serializer for EventScoring.CardCreationStyle, exchanging its two constants as
 * "players-or-staff" and "staff-only".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventScoringCardCreationStyleLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventScoringCardCreationStyleLookup = EventScoringCardCreationStyleLookup()
    }
    override fun invoke(): Any? {
        // Each invoke allocates a new serializer. The companion INSTANCE only avoids creating more
        // lookup objects.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScoring.CardCreationStyle", EventScoring.CardCreationStyle.values(), arrayOf("players-or-staff", "staff-only"), arrayOfNulls<Array<Annotation>>(2))
    }
}
