package com.fenvilin.android.networking.api.events.models

import enums.EnumSerializerFactory

import kotlin.jvm.internal.Lambda

internal class EventScorecardStatsLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventScorecardStatsLookup = EventScorecardStatsLookup()
    }
    override fun invoke(): Any? {
        // "deferred" and "disabled" pair by index with EventScorecardStats.values(), so the
        // declaration order of the constants must match.
        return EnumSerializerFactory.createEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScorecardStats", EventScorecardStats.values(), arrayOf("deferred", "disabled"), arrayOfNulls<Array<Annotation>>(2))
    }
}
