/*
 * Builds on each call a kotlinx ObjectSerializer for ComposeFlows.Accuracy under its fully
 * qualified serial name, with no annotations, returned as Any.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.navigation

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.ObjectSerializer

internal object AccuracyDescriptorLambda : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ObjectSerializer("com.fenvilin.android.navigation.ComposeFlows.Accuracy", ComposeFlows.Accuracy, emptyArray<Annotation>())
    }
}
