/*
 * A single shared instance that returns contentTransform() for every transition it is asked for,
 * without reading the scope it receives, so every content change gets the same animation.
 */
package com.fenvilin.android.ui.course.info_window

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.fenvilin.android.utils.contentTransform

private object CourseInfoCardTransform : Function1<AnimatedContentTransitionScope<Any?>, ContentTransform> {
    override fun invoke(it: AnimatedContentTransitionScope<Any?>): ContentTransform {
        return contentTransform();
    }
}
