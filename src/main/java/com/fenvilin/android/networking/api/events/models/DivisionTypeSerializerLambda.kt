/*
 * Supplies the kotlinx.serialization serializer for the DivisionType enum, with the wire names
 * "pdga" and "custom" matched to its constants by position and no per-constant annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

class DivisionTypeSerializerLambda : Function0<Any> {
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventDivision.DivisionType", DivisionType.values(), arrayOf("pdga", "custom" ), arrayOf(null, null))

    companion object {
        val instance: DivisionTypeSerializerLambda = DivisionTypeSerializerLambda()
    }
}
