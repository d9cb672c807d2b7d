/*
 * Returns a fresh enum serializer for EventScorecardStats, mapping its two constants by position
 * to "deferred" and "disabled".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventScorecardStatsLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventScorecardStatsLookup = EventScorecardStatsLookup()
    }
    override fun invoke(): Any? {
        // The null annotation slots mean no per-constant serial annotations are attached.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScorecardStats", EventScorecardStats.values(), arrayOf("deferred", "disabled"), arrayOfNulls<Array<Annotation>>(2))
    }
}
