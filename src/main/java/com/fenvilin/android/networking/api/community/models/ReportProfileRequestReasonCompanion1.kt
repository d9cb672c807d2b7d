/*
 * Suppressing visibility checks lets this code call the library-internal
 * createMarkedEnumSerializer, which it wraps in a zero-argument function with one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.community.models

import feed.ReportProfileRequest
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the enum serializer for ReportProfileRequest.Reason with its serial names.
private class ReportProfileRequestReasonCompanion1 : Lambda<Any>(0), () -> Any {
    /**
     * Four names pair by position with the Reason constants, so the first encodes as
     * "inappropriate-profile-photo". The names and the null annotation slots line up one per
     * constant.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.community.models.ReportProfileRequest.Reason", ReportProfileRequest.Reason.values(), arrayOf("inappropriate-profile-photo", "impersonating-someone-else", "spam", "other"), arrayOf<Array<Annotation>?>(null, null, null, null))

    companion object {
        // This instance is created once when the companion initializes, but every invoke still
        // builds a fresh serializer.
        val instance = ReportProfileRequestReasonCompanion1()
    }
}
