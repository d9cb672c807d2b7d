/*
 * Holds a BasicAchievement and the caller's changed flags, and calls BasicAchievementView again
 * with them whenever it is invoked.
 */
package com.fenvilin.android.ui.sheets.achievement

import achievements.BasicAchievement
import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt
import core.Unit
import functions.Function2
import kotlin.jvm.internal.Lambda

// Restart lambda: recomposes BasicAchievementView with the caller's changed flags.
internal class BasicAchievementViewLambda3(
    @JvmField val achievement: BasicAchievement,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {

    override fun invoke(composer: d_2, changedFlags: Int): Unit {
        // `or 1` sets the low bit first; a stored changed of 4 becomes updateChangedFlags(5).
        AchievementViewsKt.BasicAchievementView(this.achievement, composer, ChangedFlagsKt.updateChangedFlags(this.changed or 1))
        return Unit.INSTANCE
    }
}
