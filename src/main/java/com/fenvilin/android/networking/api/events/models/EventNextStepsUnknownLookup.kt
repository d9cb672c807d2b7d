/*
 * Produces an object serializer for EventNextSteps.Unknown. It encodes an empty structure, and
 * decoding always yields the UnknownEventNextStepsSerializer instance given here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.ObjectSerializer

import kotlin.jvm.internal.Lambda

internal class EventNextStepsUnknownLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventNextStepsUnknownLookup = EventNextStepsUnknownLookup()
    }
    override fun invoke(): Any? {
        // This is built anew on each call, and its descriptor lists no fields.
        return ObjectSerializer(
            "com.fenvilin.android.networking.api.events.models.EventNextSteps.Unknown",
            UnknownEventNextStepsSerializer,
            emptyArray<Annotation>()
        )
    }
}
