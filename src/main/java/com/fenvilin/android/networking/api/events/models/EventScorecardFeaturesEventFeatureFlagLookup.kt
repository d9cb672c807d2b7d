/*
 * Builds the enum serializer for EventScorecardFeatures.EventFeatureFlag, whose constants are
 * written as "enabled" and "disabled".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventScorecardFeaturesEventFeatureFlagLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventScorecardFeaturesEventFeatureFlagLookup = EventScorecardFeaturesEventFeatureFlagLookup()
    }
    override fun invoke(): Any? {
        // Names bind to values() by index, so the declaration order of the two constants decides
        // which one becomes "enabled".
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag", EventScorecardFeatures.EventFeatureFlag.values(), arrayOf("enabled", "disabled"), arrayOfNulls<Array<Annotation>>(2))
    }
}
