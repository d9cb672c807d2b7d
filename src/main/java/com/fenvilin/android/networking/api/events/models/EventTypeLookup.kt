/*
 * Builds the enum serializer for EventType, translating its ten constants by position to strings
 * such as "league", "putting-league" and "other".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventTypeLookup = EventTypeLookup()
    }
    override fun invoke(): Any? {
        // All ten names are set, and the annotation array size of ten matches them.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventType", EventType.values(), arrayOf("league", "tournament", "putting-league", "clean-up", "clinic", "concert", "wedding", "party", "sports", "other"), arrayOfNulls<Array<Annotation>>(10))
    }
}
