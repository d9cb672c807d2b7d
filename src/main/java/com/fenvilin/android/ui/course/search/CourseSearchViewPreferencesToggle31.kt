/*
 * Adapts a no-argument callback to a Boolean listener; the Boolean passed in is ignored.
 */
package com.fenvilin.android.ui.course.search

import kotlin.jvm.internal.Lambda

internal class CourseSearchViewPreferencesToggle31(val onToggle: () -> Unit) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        onToggle()
    }
}
