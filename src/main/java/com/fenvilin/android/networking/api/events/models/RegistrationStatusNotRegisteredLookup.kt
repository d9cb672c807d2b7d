/*
 * Builds an object serializer for RegistrationStatus.NotRegistered. It writes an empty structure
 * and, on decode, always returns that same singleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.ObjectSerializer

import kotlin.jvm.internal.Lambda

internal class RegistrationStatusNotRegisteredLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: RegistrationStatusNotRegisteredLookup = RegistrationStatusNotRegisteredLookup()
    }
    override fun invoke(): Any? {
        // Decoding hands back exactly this RegistrationStatus.NotRegistered instance, never a
        // copy.
        return ObjectSerializer(
            "com.fenvilin.android.networking.api.events.models.RegistrationStatus.NotRegistered",
            RegistrationStatus.NotRegistered,
            emptyArray<Annotation>()
        )
    }
}
