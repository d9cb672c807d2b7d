/*
 * Replays ProfilePlayedCoursesRow with the captured courses and click handler; this call takes no
 * modifier.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import profilemodels.PlayedCourses

private class ProfilePlayedCoursesRowLambda(
    private val playedCourses: PlayedCourses,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // The captured flags with bit 0 set replace the int passed in.
        val flags2 = updateChangedFlags(changedFlags or 1)
        ProfilePlayedCoursesRow(playedCourses, onClick, composer, flags2)
    }
}
