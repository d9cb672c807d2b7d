/*
 * Builds the enum serializer for EventScoring.PlayFormat, writing its first constant as "singles"
 * and its second as "teams".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventScoringPlayFormatLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventScoringPlayFormatLookup = EventScoringPlayFormatLookup()
    }
    override fun invoke(): Any? {
        // The two annotation slots stay null, one per constant.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat", EventScoring.PlayFormat.values(), arrayOf("singles", "teams"), arrayOfNulls<Array<Annotation>>(2))
    }
}
