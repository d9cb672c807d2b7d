/*
 * Draws a list of aces as a top-aligned, start-aligned Column holding one ProfileAcesRow per ace,
 * and its (scope, list) shape fits an AnimatedContent content lambda whose target state is the
 * list.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import profilestate.Ace
import profilestate.AceRowItem

private class ProfileAcesSection1_2(
    private val onClick: (Int) -> Unit,
    private val flags: Int
) : Function4<AnimatedContentScope, List<Ace>, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        aces: List<Ace>,
        composer: Composer?,
        changed: Int
    ) {
        Column(
            modifier = Modifier.Companion,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A divider comes before every row, so the first row also gets a line above it, and an
            // empty list leaves the Column empty.
            for (ace in aces) {
                HorizontalDivider()
                // Each Ace is wrapped in a new AceRowItem with no modifier, and only bits 0x70 of
                // the captured flags survive, OR-ed with 0x8, so captured 0x35 gives 0x38.
                ProfileAcesRow(
                    AceRowItem(ace),
                    onClick,
                    modifier = null,
                    composer,
                    0x8 or (flags and 0x70)
                )
            }
        }
    }
}
