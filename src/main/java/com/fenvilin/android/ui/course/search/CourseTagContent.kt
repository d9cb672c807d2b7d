/*
 * Stores a modifier, a tag and two flag values so that invoke can call CourseTag again with a
 * given Composer.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import coursesearch.CourseTag
import kotlin.jvm.internal.Lambda

internal class CourseTagContent(
    val modifier: Modifier,
    val tag: CourseTag,
    val changed: Int,
    val extraFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the changed flags get bit 0 set and are passed through updateChangedFlags;
        // extraFlags are passed unchanged and p2 is not read.
        CourseTag(modifier, tag, p1, updateChangedFlags(changed or 1), extraFlags)
    }
}
