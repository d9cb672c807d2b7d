/*
 * Builds the enum serializer for EventRegistration.FenviLin.WaitlistDetails.Type, translating its
 * four constants by position to "off", "event", "division" and "pool".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventRegistrationFenviLinWaitlistDetailsTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventRegistrationFenviLinWaitlistDetailsTypeLookup = EventRegistrationFenviLinWaitlistDetailsTypeLookup()
    }
    override fun invoke(): Any? {
        // All four names are set, so no constant falls back to its Kotlin name. The annotation
        // array size follows the same count.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.WaitlistDetails.Type", EventRegistration.FenviLin.WaitlistDetails.Type.values(), arrayOf("off", "event", "division", "pool"), arrayOfNulls<Array<Annotation>>(4))
    }
}
