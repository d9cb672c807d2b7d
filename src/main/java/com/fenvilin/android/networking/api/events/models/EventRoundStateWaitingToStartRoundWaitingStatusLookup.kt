/*
 * Supplies the enum serializer for WaitingToStartRound.WaitingStatus, with two constants exchanged
 * as "must-complete-previous-round" and "already-playing-another-round".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import app.events.models.WaitingToStartRound
import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventRoundStateWaitingToStartRoundWaitingStatusLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventRoundStateWaitingToStartRoundWaitingStatusLookup = EventRoundStateWaitingToStartRoundWaitingStatusLookup()
    }
    override fun invoke(): Any? {
        // Unlike the WaitingForTd status lookup, no null entry appears here. Every constant has an
        // explicit wire name matched by declaration order.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingToStartRound.WaitingStatus", WaitingToStartRound.WaitingStatus.values(), arrayOf("must-complete-previous-round", "already-playing-another-round"), arrayOfNulls<Array<Annotation>>(2))
    }
}
