/*
 * Emits a PainterResourcesKt.EmptySpace whose modifier is u_2.e applied to Modifiers.None with 40.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import drawing.PainterResourcesKt
import ui.Modifiers

@Composable
internal fun ScoringStreakLambda1() = PainterResourcesKt.EmptySpace(
    modifier = u_2.e(Modifiers.None, 40),
)
