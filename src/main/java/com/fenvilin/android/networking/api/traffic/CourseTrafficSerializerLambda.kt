/*
 * Creates the polymorphic serializer for the sealed CourseTraffic type, choosing the detailed or
 * minimal subclass serializer by the runtime class when encoding and by the type tag when
 * decoding.
 */
package com.fenvilin.android.networking.api.traffic

import coursetraffic.DetailedCourseTrafficSerializer
import coursetraffic.MinimalCourseTrafficSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer

@OptIn(InternalSerializationApi::class)
private object CourseTrafficSerializerLambda : Function0<KSerializer<CourseTraffic>> {
    override fun invoke(): KSerializer<CourseTraffic> {
        // Subclasses and serializers pair by array position, so both arrays must stay in the same
        // order.
        return kotlinx.serialization.SealedClassSerializer("com.fenvilin.android.networking.api.traffic.CourseTraffic", CourseTraffic::class, arrayOf(DetailedCourseTraffic::class, MinimalCourseTraffic::class), arrayOf(DetailedCourseTrafficSerializer.instance, MinimalCourseTrafficSerializer.instance), arrayOf())
    }
}
