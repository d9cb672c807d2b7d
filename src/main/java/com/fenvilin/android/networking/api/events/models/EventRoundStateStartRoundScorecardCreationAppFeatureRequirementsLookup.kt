/*
 * Supplies the enum serializer for ScorecardCreation.AppFeatureRequirements. It uses a serial name
 * nested within EventRound.State.StartRound and sends its constant as "team-registrant-selection".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import app.events.models.ScorecardCreation
import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventRoundStateStartRoundScorecardCreationAppFeatureRequirementsLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventRoundStateStartRoundScorecardCreationAppFeatureRequirementsLookup =
            EventRoundStateStartRoundScorecardCreationAppFeatureRequirementsLookup()
    }
    override fun invoke(): Any? {
        // The name and annotation arrays each hold one entry, which is matched to the first
        // constant of values().
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventRound.State.StartRound.ScorecardCreation.AppFeatureRequirements", ScorecardCreation.AppFeatureRequirements.values(), arrayOf("team-registrant-selection"), arrayOfNulls<Array<Annotation>>(1))
    }
}
