/*
 * Supplies the serializer for the RoundCheckIn.Unknown singleton. Each invoke builds a new
 * ObjectSerializer under its fully qualified serial name, with no class annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object RoundCheckInUnknown1 : () -> KSerializer<RoundCheckIn.Unknown> {
    override fun invoke(): KSerializer<RoundCheckIn.Unknown> {
        val obj = ObjectSerializer("com.fenvilin.android.networking.api.events.models.RoundCheckIn.Unknown", RoundCheckIn.Unknown, emptyArray())
        return obj
    }
}
