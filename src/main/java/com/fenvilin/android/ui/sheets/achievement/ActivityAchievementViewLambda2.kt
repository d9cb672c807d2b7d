/*
 * Holds an ActivityAchievement and the caller's changed flags, and calls ActivityAchievementView
 * again with them whenever it is invoked.
 */
package com.fenvilin.android.ui.sheets.achievement

import achievements.ActivityAchievement
import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt
import core.Unit
import functions.Function2
import kotlin.jvm.internal.Lambda

// Restart lambda: recomposes ActivityAchievementView with the caller's changed flags.
internal class ActivityAchievementViewLambda2(
    @JvmField val achievement: ActivityAchievement,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {

    override fun invoke(composer: d_2, changedFlags: Int): Unit {
        // The low bit is forced on before updateChangedFlags, so a stored changed of 0 is passed
        // on as updateChangedFlags(1).
        AchievementViewsKt.ActivityAchievementView(this.achievement, composer, ChangedFlagsKt.updateChangedFlags(this.changed or 1))
        return Unit.INSTANCE
    }
}
