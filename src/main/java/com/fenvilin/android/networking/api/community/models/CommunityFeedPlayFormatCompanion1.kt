/*
 * Suppressing visibility checks lets this code call the library-internal
 * createMarkedEnumSerializer, which it wraps in a zero-argument function with one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.community.models

import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the enum serializer for CommunityFeedPlayFormat with its serial names.
private class CommunityFeedPlayFormatCompanion1 : Lambda<Any>(0), () -> Any {
    /**
     * Names pair with constants by position, so the first FeedPlayFormat constant encodes as
     * "singles" and the second as "teams". Each null means that entry has no annotations.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.community.models.CommunityFeedPlayFormat", FeedPlayFormat.values(), arrayOf("singles", "teams"), arrayOf<Array<Annotation>?>(null, null))

    companion object {
        val instance = CommunityFeedPlayFormatCompanion1()
    }
}
