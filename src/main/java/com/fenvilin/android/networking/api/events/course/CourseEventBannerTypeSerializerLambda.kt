/*
 * Supplies the kotlinx.serialization serializer for the banner Type enum, whose constants map by
 * position to the wire names "today" and "now"; instance is the shared factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.course

import api.course.serializers.CourseEventBanner
import kotlinx.serialization.internal.createMarkedEnumSerializer

class CourseEventBannerTypeSerializerLambda : Function0<Any> {
    /**
     * The descriptor's serial name is the full nested path string given first, and each invoke
     * returns a fresh serializer.
     */
    override fun invoke(): Any = createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.course.CourseEventsApi.CourseEventsResponse.CourseEvents.CourseEventBanner.Type", CourseEventBanner.Type.values(), arrayOf("today", "now" ), arrayOf(null, null))

    companion object {
        val instance: CourseEventBannerTypeSerializerLambda = CourseEventBannerTypeSerializerLambda()
    }
}
