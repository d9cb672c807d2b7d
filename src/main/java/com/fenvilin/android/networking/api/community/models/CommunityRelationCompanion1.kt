/*
 * Suppressing visibility checks lets this code call the library-internal
 * createMarkedEnumSerializer, which it wraps in a zero-argument function with one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.community.models

import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the enum serializer for CommunityRelation with its serial names.
private class CommunityRelationCompanion1 : Lambda<Any>(0), () -> Any {
    /**
     * Six names map by position onto CommunityRelation.values(), so the third constant encodes as
     * "dismissed". The six nulls mean no entry has annotations.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.community.models.CommunityRelation", CommunityRelation.values(), arrayOf("requested", "following", "dismissed", "blocked", "self", "none"), arrayOf<Array<Annotation>?>(null, null, null, null, null, null))

    companion object {
        val instance = CommunityRelationCompanion1()
    }
}
