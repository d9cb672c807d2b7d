/*
 * Builds an object serializer for EventRound.State.Unknown. It encodes an empty structure and
 * decodes to the UnknownEventRoundStateSerializer value supplied here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.ObjectSerializer

import kotlin.jvm.internal.Lambda

internal class EventRoundStateUnknownLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventRoundStateUnknownLookup = EventRoundStateUnknownLookup()
    }
    override fun invoke(): Any? {
        // No fields are described, so the descriptor has no elements to read or write.
        return ObjectSerializer(
            "com.fenvilin.android.networking.api.events.models.EventRound.State.Unknown",
            UnknownEventRoundStateSerializer,
            emptyArray<Annotation>()
        )
    }
}
