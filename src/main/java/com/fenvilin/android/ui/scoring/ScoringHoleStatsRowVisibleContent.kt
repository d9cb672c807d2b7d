/*
 * Content shown inside an animated visibility block for a hole's stats row. It lays out a Row
 * holding a DiscIcon and a 40 dp IconButton. The button's drawable depends on whether the hole has
 * a map, its colours come from the current app colour scheme, and its click handler forwards to
 * onMapClick through a ScoringHoleStatsRowMapAction.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.IconButton
import graphics.IconSource
import icons.DiscIcon
import model.ScoringHoleStats

internal class ScoringHoleStatsRowVisibleContent(
    private val hole: ScoringHoleStats,
    private val onMapClick: () -> Unit
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = c_2.a,
            verticalAlignment = l0.b_2.l
        ) {
            DiscIcon(modifier = u_2.r(Modifier, 6.dp))
            // hasMap only picks the drawable, ic_map when true and ic_no_map when false; the
            // button is drawn and calls onMapClick in both cases. remember keyed on onMapClick
            // keeps one wrapper across recompositions and builds a new one only when a different
            // callback arrives.
            IconButton(
                modifier = u_2.n(Modifier, 40.dp),
                icon = IconSource(
                    if (hole.hasMap) com.regasoftware.fenvilin.R.drawable.ic_map else com.regasoftware.fenvilin.R.drawable.ic_no_map
                ),
                iconColor = LocalAppColors.current.iconColor,
                backgroundColor = LocalAppColors.current.buttonBackground,
                iconSize = 20.dp,
                onClick = remember(onMapClick) { ScoringHoleStatsRowMapAction(onMapClick) }
            )
        }
    }
}
