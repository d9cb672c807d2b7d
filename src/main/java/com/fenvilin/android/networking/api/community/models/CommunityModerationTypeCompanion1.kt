/*
 * Suppressing visibility checks lets this code call the library-internal
 * createMarkedEnumSerializer, which it wraps in a zero-argument function with one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.community.models

import com.fenvilin.android.networking.api.feed.models.community.CommunityModerationType
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the enum serializer for CommunityModerationType with its serial names.
private class CommunityModerationTypeCompanion1 : Lambda<Any>(0), () -> Any {
    /**
     * The single name "track-round" pairs with the first constant by position, and the one null
     * slot means that entry has no annotations.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.community.models.CommunityModerationType", CommunityModerationType.values(), arrayOf("track-round"), arrayOf<Array<Annotation>?>(null))

    companion object {
        // This instance is created once when the companion initializes, but every invoke still
        // builds a fresh serializer.
        val instance = CommunityModerationTypeCompanion1()
    }
}
