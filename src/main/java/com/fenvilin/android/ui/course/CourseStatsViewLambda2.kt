/*
 * Update callback for an existing ConstraintLayout: it ignores the view, copies the captured
 * state's items into the adapter and calls notifyDataSetChanged so every row is bound again.
 */
package com.fenvilin.android.ui.course

import model.CourseStatsState
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvilin.android.screens.course.details.CourseStatsAdapter
import kotlin.jvm.internal.Lambda

internal class CourseStatsViewLambda2(private val adapter: CourseStatsAdapter, private val state:
                CourseStatsState) : Lambda<Unit>(1), Function1<ConstraintLayout, Unit> { override fun invoke(v: ConstraintLayout) {
        val items = state.items
        adapter.items = items
        adapter.notifyDataSetChanged()

    }

}
