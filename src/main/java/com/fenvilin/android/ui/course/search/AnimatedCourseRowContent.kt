/*
 * Draws a CourseDetailView with 12dp of bottom padding inside an animated visibility slot, using
 * whatever detail the shared Ref holds when the slot composes.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.course.CourseDetailView
import coursedetail.CourseDetail

// Shows the held course detail, if any, inside the visibility animation.
class AnimatedCourseRowContent(private val detailRef: Ref<CourseDetail>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The Ref is read on every invocation, so a null value at that moment leaves the slot
        // empty.
        val detail = detailRef.value
        if (detail != null) {
            CourseDetailView(detail, null, Modifier.padding(bottom = 12.dp), composer, 432, 0)
        }
    }
}
