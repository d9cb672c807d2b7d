/*
 * Supplies the enum serializer for EventGradient.Type, whose two constants are exchanged as
 * "to-top-right" and "to-bottom-right".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import app.events.models.EventGradient
import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventGradientTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventGradientTypeLookup = EventGradientTypeLookup()
    }
    override fun invoke(): Any? {
        // The mapping is positional, so the enum's declaration order has to match this name array.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventGradient.Type", EventGradient.Type.values(), arrayOf("to-top-right", "to-bottom-right"), arrayOfNulls<Array<Annotation>>(2))
    }
}
