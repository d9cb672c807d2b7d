/*
 * Builds, each time it is invoked, a kotlinx enum serializer for CourseEventBanner.Style. The
 * file-level suppression is what allows the call to the library's internal
 * createMarkedEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.course.models

import api.course.serializers.CourseEventBanner
import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class CourseEventBannerStyleLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: CourseEventBannerStyleLookup = CourseEventBannerStyleLookup()
    }
    override fun invoke(): Any? {
        // Names pair with values() by index, so the first declared constant is written as "info"
        // and the second as "warning".
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.course.models.CourseEvents.CourseEventBanner.Style", CourseEventBanner.Style.values(), arrayOf("info", "warning"), arrayOfNulls<Array<Annotation>>(2))
    }
}
