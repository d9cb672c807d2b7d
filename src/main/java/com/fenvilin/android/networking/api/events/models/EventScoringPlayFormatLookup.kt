package com.fenvilin.android.networking.api.events.models

import enums.EnumSerializerFactory

import kotlin.jvm.internal.Lambda

internal class EventScoringPlayFormatLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventScoringPlayFormatLookup = EventScoringPlayFormatLookup()
    }
    override fun invoke(): Any? {
        // "singles" and "teams" pair by index with PlayFormat.values(), so reordering the enum
        // would swap them on the wire.
        return EnumSerializerFactory.createEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat", EventScoring.PlayFormat.values(), arrayOf("singles", "teams"), arrayOfNulls<Array<Annotation>>(2))
    }
}
