/*
 * Produces a fresh enum serializer for CourseEventBanner.Type on each invoke, using the library's
 * internal factory that the suppression unlocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.course.models

import api.course.serializers.CourseEventBanner
import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class CourseEventBannerTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: CourseEventBannerTypeLookup = CourseEventBannerTypeLookup()
    }
    override fun invoke(): Any? {
        // Order matters here: the first declared constant maps to "today" and the second to "now",
        // so reordering the enum changes the wire values.
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.course.models.CourseEvents.CourseEventBanner.Type", CourseEventBanner.Type.values(), arrayOf("today", "now"), arrayOfNulls<Array<Annotation>>(2))
    }
}
