/*
 * Supplies the kotlinx.serialization serializer for the banner Style enum, which maps its
 * constants by position to the wire names "info" and "warning"; instance is one shared factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.course

import api.course.serializers.CourseEventBanner
import kotlinx.serialization.internal.createMarkedEnumSerializer

class CourseEventBannerStyleSerializerLambda : Function0<Any> {
    /**
     * Each call builds a new serializer, and the null entries leave both constants without
     * annotations.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.course.CourseEventsApi.CourseEventsResponse.CourseEvents.CourseEventBanner.Style", CourseEventBanner.Style.values(), arrayOf("info", "warning" ), arrayOf(null, null))

    companion object {
        val instance: CourseEventBannerStyleSerializerLambda = CourseEventBannerStyleSerializerLambda()
    }
}
