/*
 * Suppressing visibility checks lets this code call the library-internal
 * createMarkedEnumSerializer, which it wraps in a zero-argument function with one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.community.models

import com.fenvilin.android.data.account.CommunityProfileVisibility
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the enum serializer for CommunityProfileVisibility with its serial names.
private class CommunityProfileVisibilityCompanion1 : Lambda<Any>(0), () -> Any {
    /**
     * By position, the first constant encodes as "public" and the second as "private", so the
     * names must follow the declaration order of the constants.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.community.models.CommunityProfileVisibility", CommunityProfileVisibility.values(), arrayOf("public", "private"), arrayOf<Array<Annotation>?>(null, null))

    companion object {
        val instance = CommunityProfileVisibilityCompanion1()
    }
}
