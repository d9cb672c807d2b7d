/*
 * Suppressing visibility checks lets this code call the library-internal
 * createMarkedEnumSerializer, which it wraps in a zero-argument function with one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.community.models

import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the enum serializer for CommunitySubscriptionStatus with its serial names.
private class CommunitySubscriptionStatusCompanion1 : Lambda<Any>(0), () -> Any {
    /**
     * The first constant encodes as "subscribed" and the second as "none". Decoding picks the
     * constant at the matching position, and an unlisted name fails.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.community.models.CommunitySubscriptionStatus", CommunitySubscriptionStatus.values(), arrayOf("subscribed", "none"), arrayOf<Array<Annotation>?>(null, null))

    companion object {
        val instance = CommunitySubscriptionStatusCompanion1()
    }
}
