/*
 * Supplies a four-argument composable slot that draws only a full-width Spacer, whatever item
 * scope or dragging flag it receives.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import C.o_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal object PlayerTeamListLambda1 : Lambda<Unit>(4), (o_2, Boolean, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        draggableIconItemScope: o_2,
        isItemDragging: Boolean,
        composer: Composer,
        int: Int
    ) {
        // With no height set, the spacer only fills the width and adds no vertical space of its
        // own.
        Spacer(Modifier.fillMaxWidth())
    }
}
