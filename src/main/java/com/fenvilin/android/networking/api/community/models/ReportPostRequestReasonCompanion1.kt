/*
 * Suppressing visibility checks lets this code call the library-internal
 * createMarkedEnumSerializer, which it wraps in a zero-argument function with one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.community.models

import feed.ReportPostRequest
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the enum serializer for ReportPostRequest.Reason with its serial names.
private class ReportPostRequestReasonCompanion1 : Lambda<Any>(0), () -> Any {
    /**
     * Five names pair by position with the Reason constants, so the second encodes as
     * "harmful-content". A name not in this list fails decoding.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.community.models.ReportPostRequest.Reason", ReportPostRequest.Reason.values(), arrayOf("spam", "harmful-content", "privacy-concerns", "harassment", "other"), arrayOf<Array<Annotation>?>(null, null, null, null, null))

    companion object {
        val instance = ReportPostRequestReasonCompanion1()
    }
}
