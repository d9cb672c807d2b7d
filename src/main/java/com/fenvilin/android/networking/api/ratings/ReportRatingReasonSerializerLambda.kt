/*
 * Builds the serializer for report reasons, encoding each enum constant under a hyphenated wire
 * name; the suppression allows calling the non-visible enum serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.ratings

import app.rating.model.ReportRatingRequest
import kotlinx.serialization.internal.createMarkedEnumSerializer
import kotlinx.serialization.KSerializer

private object ReportRatingReasonSerializerLambda : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> {
        // Names and null annotation entries pair with values() by position, so reordering the enum
        // constants changes their wire names.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.ratings.CourseApi.ReportRatingRequest.Reason", ReportRatingRequest.Reason.values(), arrayOf("profanity", "harassment-abusive-speech", "personal-information-included", "not-a-course-review", "other"), arrayOf<Array<Annotation>?>(null, null, null, null, null))
    }
}
