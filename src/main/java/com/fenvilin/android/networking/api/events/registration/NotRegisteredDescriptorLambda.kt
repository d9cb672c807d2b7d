/*
 * Supplies a kotlinx.serialization ObjectSerializer for the NotRegistered singleton; it has no
 * fields, and decoding yields that same object. instance is the shared factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.registration

import kotlinx.serialization.internal.ObjectSerializer

class NotRegisteredDescriptorLambda : Function0<Any> {
    override fun invoke(): Any = ObjectSerializer("com.fenvilin.android.networking.api.events.registration.RegistrationStatus.NotRegistered", NotRegistered, emptyArray())

    companion object {
        val instance: NotRegisteredDescriptorLambda = NotRegisteredDescriptorLambda()
    }
}
