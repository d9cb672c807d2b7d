/*
 * Supplies a kotlinx.serialization ObjectSerializer for the Registered singleton, which has no
 * annotations; decoding returns that same object, and instance is the shared factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.registration

import kotlinx.serialization.internal.ObjectSerializer

class RegisteredDescriptorLambda : Function0<Any> {
    override fun invoke(): Any = ObjectSerializer("com.fenvilin.android.networking.api.events.registration.RegistrationStatus.Registered", Registered, emptyArray())

    companion object {
        val instance: RegisteredDescriptorLambda = RegisteredDescriptorLambda()
    }
}
