/*
 * Renders the body of an achievement sheet through one shared INSTANCE of a four-argument lambda.
 * It first emits a column node from a modifier, a measure policy, the local map and the composite
 * key hash. It then picks a view by the runtime type of the AchievementSheetState. A
 * BasicAchievement goes to BasicAchievementView and an ActivityAchievement goes to
 * ActivityAchievementView. Any other state leaves the column empty.
 */
package com.fenvilin.android.ui.sheets.achievement

import achievements.AchievementSheetState
import achievements.ActivityAchievement
import achievements.BasicAchievement
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import animation.AnimatedContentScope
import columns.ColumnPolicies
import composition.CompositionLocalMap
import core.Unit
import functions.Function4
import kotlin.jvm.internal.Lambda
import modifiers.Alignments
import modifiers.Modifier
import modifiers.ModifierCompanion

internal class AchievementBottomSheetLambda1 : Lambda<Unit>(4), Function4<AnimatedContentScope, AchievementSheetState, d_2, Int, Unit> {

    companion object {
        @JvmField
        val INSTANCE = AchievementBottomSheetLambda1()
    }

    override fun invoke(AnimatedContent: AnimatedContentScope, sheetState: AchievementSheetState, composer: d_2, changed: Int): Unit {
        val modifier: Modifier = u_2.c(ModifierCompanion.INSTANCE, 1.0f)
        val measurePolicy: i_2 = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.columnAlignment, composer, 48)
        // The key hash, the local map and the materialized modifier are captured before the node
        // is opened, because they are written onto it through the e_2.m setters afterwards.
        val currentCompositeKeyHash = composer.P
        val localMap: CompositionLocalMap = composer.m()
        val materialized: Modifier = androidx.compose.ui.b_2.c(composer, modifier)
        val constructor = androidx.compose.ui.node.d_2.b
        // Emits the column node that hosts the content for the current sheet state.
        composer.b0()
        // The node constructor is passed in only when composer.O is set; otherwise k0 is called
        // and the constructor goes unused.
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.k0()
        }
        e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The key hash is written only when composer.O is set or the stored value from M() differs
        // from the captured one.
        if (composer.O || composer.M() != currentCompositeKeyHash) {
            D_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
        // Each branch opens with its own constant in Y and closes with q(false), so all three
        // paths make a matching pair of calls.
        if (sheetState is BasicAchievement) {
            composer.Y(135702537)
            val it = sheetState as BasicAchievement
            AchievementViewsKt.BasicAchievementView(it, composer, 0)
            composer.q(false)
        } else if (sheetState is ActivityAchievement) {
            composer.Y(135702645)
            val it2 = sheetState as ActivityAchievement
            AchievementViewsKt.ActivityAchievementView(it2, composer, 0)
            composer.q(false)
        } else {
            composer.Y(135702718)
            composer.q(false)
        }
        // Runs after whichever branch was taken, on every path.
        composer.q(true)
        return Unit.INSTANCE
    }
}
