/*
 * Creates the enum serializer for EventScoring.StartFormat with three positional wire names:
 * "shotgun", "tee-times" and "flex-start".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventScoringStartFormatLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventScoringStartFormatLookup = EventScoringStartFormatLookup()
    }
    override fun invoke(): Any? {
        // There are three names and three annotation slots. A constant inserted before the end
        // would shift which string each later constant uses.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScoring.StartFormat", EventScoring.StartFormat.values(), arrayOf("shotgun", "tee-times", "flex-start"), arrayOfNulls<Array<Annotation>>(3))
    }
}
