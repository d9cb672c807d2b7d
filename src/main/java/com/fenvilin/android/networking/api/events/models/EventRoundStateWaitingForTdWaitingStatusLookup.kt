/*
 * Creates the enum serializer for WaitingForTd.WaitingStatus, registered under a serial name
 * nested in EventRound.State.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import app.events.models.WaitingForTd
import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventRoundStateWaitingForTdWaitingStatusLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventRoundStateWaitingForTdWaitingStatusLookup = EventRoundStateWaitingForTdWaitingStatusLookup()
    }
    override fun invoke(): Any? {
        // The first two constants map to "td-will-create-cards" and "td-will-give-instructions".
        // The null third name keeps the last constant on its own Kotlin name.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingForTd.WaitingStatus", WaitingForTd.WaitingStatus.values(), arrayOf("td-will-create-cards", "td-will-give-instructions", null as String?), arrayOfNulls<Array<Annotation>>(3))
    }
}
