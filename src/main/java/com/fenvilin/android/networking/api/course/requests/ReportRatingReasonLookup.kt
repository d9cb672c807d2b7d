/*
 * Creates the enum serializer for ReportRatingRequest.Reason, whose five constants travel as
 * lowercase hyphenated strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.course.requests

import app.rating.model.ReportRatingRequest
import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class ReportRatingReasonLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: ReportRatingReasonLookup = ReportRatingReasonLookup()
    }
    override fun invoke(): Any? {
        // No entry is null, so every constant uses the string at its position in values(). The
        // annotation array size of five tracks the name count.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.course.requests.ReportRatingRequest.Reason", ReportRatingRequest.Reason.values(), arrayOf("profanity", "harassment-abusive-speech", "personal-information-included", "not-a-course-review", "other"), arrayOfNulls<Array<Annotation>>(5))
    }
}
