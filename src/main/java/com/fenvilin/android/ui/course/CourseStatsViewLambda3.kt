/*
 * Composer callback that calls CourseStatsView again with the captured state. It ignores the
 * incoming Int and passes changed, with 0x1 set, through j.N.
 */
package com.fenvilin.android.ui.course

import model.CourseStatsState
import Z.j
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class CourseStatsViewLambda3(private val state: CourseStatsState, private val
                    changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> { override fun invoke(composer: Composer?, i: Int) {
        CourseStatsView(state, composer, j.N(changed or 0x1))
    }

}
