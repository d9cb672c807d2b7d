/*
 * Supplies the serializer for the RoundCheckIn.WillAutoCheckIn singleton. ObjectSerializer writes
 * it as an empty structure, and decoding always returns that same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RoundCheckInWillAutoCheckIn1 : () -> KSerializer<RoundCheckIn.WillAutoCheckIn> {
    override fun invoke(): KSerializer<RoundCheckIn.WillAutoCheckIn> {
        val obj = ObjectSerializer("com.fenvilin.android.networking.api.events.models.RoundCheckIn.WillAutoCheckIn", RoundCheckIn.WillAutoCheckIn, emptyArray())
        return obj
    }
}
