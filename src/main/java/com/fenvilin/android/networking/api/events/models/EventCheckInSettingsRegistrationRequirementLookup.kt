/*
 * Supplies on each call the enum serializer for EventCheckInSettings.RegistrationRequirement,
 * built through an internal library factory that the file-level suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import app.events.models.EventCheckInSettings

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventCheckInSettingsRegistrationRequirementLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventCheckInSettingsRegistrationRequirementLookup = EventCheckInSettingsRegistrationRequirementLookup()
    }
    override fun invoke(): Any? {
        // Positions line up with values(): the first declared constant becomes
        // "require-registration" and the second "optional-registration".
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventCheckInSettings.RegistrationRequirement", EventCheckInSettings.RegistrationRequirement.values(), arrayOf("require-registration", "optional-registration"), arrayOfNulls<Array<Annotation>>(2))
    }
}
