/*
 * Returns a new enum serializer for DivisionType that writes its two constants, in declaration
 * order, as "pdga" and "custom".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class DivisionTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: DivisionTypeLookup = DivisionTypeLookup()
    }
    override fun invoke(): Any? {
        // The null annotation slots mean that no constant carries extra serial annotations.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.DivisionType", DivisionType.values(), arrayOf("pdga", "custom"), arrayOfNulls<Array<Annotation>>(2))
    }
}
