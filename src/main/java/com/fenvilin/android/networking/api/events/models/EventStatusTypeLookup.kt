/*
 * Returns a new enum serializer for EventStatus.Type, exchanging its two constants as "canceled"
 * and "none".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import app.events.models.EventStatus

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventStatusTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventStatusTypeLookup = EventStatusTypeLookup()
    }
    override fun invoke(): Any? {
        // The order of values() decides the mapping: the first constant is "canceled" and the
        // second is "none".
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventStatus.Type", EventStatus.Type.values(), arrayOf("canceled", "none"), arrayOfNulls<Array<Annotation>>(2))
    }
}
