/*
 * Builds an object serializer for EventCheckInType.Unknown. It writes an empty structure and, when
 * decoding, always returns the UnknownEventCheckInTypeSerializer value passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.ObjectSerializer

import kotlin.jvm.internal.Lambda

internal class EventCheckInTypeUnknownLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventCheckInTypeUnknownLookup = EventCheckInTypeUnknownLookup()
    }
    override fun invoke(): Any? {
        // A new ObjectSerializer is created on every call, and its descriptor lists no elements.
        return ObjectSerializer(
            "com.fenvilin.android.networking.api.events.models.EventCheckInType.Unknown",
            UnknownEventCheckInTypeSerializer,
            emptyArray<Annotation>()
        )
    }
}
