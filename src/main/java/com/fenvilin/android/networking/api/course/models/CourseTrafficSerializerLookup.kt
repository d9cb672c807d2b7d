/*
 * Assembles a sealed-class serializer for CourseTrafficLevel values. On encode it picks one of the
 * two subclass serializers listed here from the runtime subclass, and on decode it picks one from
 * the class discriminator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.course.models

import kotlinx.serialization.SealedClassSerializer

import kotlin.jvm.internal.Lambda

import traffic.PrimaryCourseTrafficSerializer
import traffic.SecondaryCourseTrafficSerializer

internal class CourseTrafficSerializerLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: CourseTrafficSerializerLookup = CourseTrafficSerializerLookup()
    }
    override fun invoke(): Any? {
        val baseClass = CourseTrafficLevel::class
        // These are paired by index with subclassSerializers below, so both arrays have to keep
        // the same order and length.
        val subclasses = arrayOf(PrimaryCourseTraffic::class, SecondaryCourseTraffic::class)
        val subclassSerializers = arrayOf(PrimaryCourseTrafficSerializer, SecondaryCourseTrafficSerializer)
        val annotations = emptyArray<Annotation>()
        return SealedClassSerializer("com.fenvilin.android.networking.api.course.models.CourseTraffic", baseClass, subclasses, subclassSerializers, annotations)
    }
}
