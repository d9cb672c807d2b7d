/*
 * Zero-argument lambda that calls setVisible(true) on whatever the fragment's hostController()
 * returns, each time it runs.
 */
package com.fenvilin.android.screens.course.details

import kotlin.jvm.internal.Lambda

internal class CourseDetailsFragmentRef25(
    @JvmField val fragment: CourseDetailsFragment,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        fragment.hostController().setVisible(true)
        return Unit
    }
}
