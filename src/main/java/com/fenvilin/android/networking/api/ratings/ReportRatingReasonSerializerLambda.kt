package com.fenvilin.android.networking.api.ratings

import enumserialization.EnumSerializers
import kotlinx.serialization.KSerializer

private object ReportRatingReasonSerializerLambda : Function0<KSerializer<*>> {
    override fun invoke(): KSerializer<*> {
        // Serial names pair with Reason.values() by position, so reordering the enum constants or
        // this array changes the wire strings.
        return EnumSerializers.createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.ratings.CourseApi.ReportRatingRequest.Reason", CourseApi.ReportRatingRequest.Reason.values(), arrayOf("profanity", "harassment-abusive-speech", "personal-information-included", "not-a-course-review", "other"), arrayOf<Array<Annotation>?>(null, null, null, null, null))
    }
}
