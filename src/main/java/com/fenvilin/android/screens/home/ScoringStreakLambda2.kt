/*
 * Emits the same EmptySpace as ScoringStreakLambda1, built from u_2.e on Modifiers.None with 40.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import drawing.PainterResourcesKt
import ui.Modifiers

@Composable
internal fun ScoringStreakLambda2() = PainterResourcesKt.EmptySpace(
    modifier = u_2.e(Modifiers.None, 40),
)
