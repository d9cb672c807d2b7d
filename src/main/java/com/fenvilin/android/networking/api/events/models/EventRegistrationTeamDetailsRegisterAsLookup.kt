/*
 * Returns a new enum serializer for EventRegistration.TeamDetails.RegisterAs, exchanging its
 * constants as "individual" and "team".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventRegistrationTeamDetailsRegisterAsLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventRegistrationTeamDetailsRegisterAsLookup = EventRegistrationTeamDetailsRegisterAsLookup()
    }
    override fun invoke(): Any? {
        // The first declared constant maps to "individual" and the second to "team", so swapping
        // their declaration order would swap the wire values.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRegistration.TeamDetails.RegisterAs", EventRegistration.TeamDetails.RegisterAs.values(), arrayOf("individual", "team"), arrayOfNulls<Array<Annotation>>(2))
    }
}
