/*
 * Wraps construction of a serializer for the CommunityFeedData.Unknown singleton in a
 * zero-argument function, which is exposed as one shared instance.
 */
package com.fenvilin.android.networking.api.community.models

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the CommunityFeedData.Unknown object.
private class CommunityFeedDataUnknown1 : Lambda<Any>(0), () -> Any {
    /**
     * Each call builds a new ObjectSerializer with no annotations, and decoding returns the same
     * Unknown object.
     */
    override fun invoke(): Any = ObjectSerializer("com.fenvilin.android.networking.api.community.models.CommunityFeedData.Unknown", CommunityFeedData.Unknown, emptyArray())

    companion object {
        val instance = CommunityFeedDataUnknown1()
    }
}
