/*
 * Defines a composable lambda, run inside animated content, that lays out one achievement view
 * state. It places the state in a full-size, horizontally centred column and passes it to a
 * renderer chosen by the state's subtype.
 */
package dralador

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.actions.ComposeUtils
import app.actions.ComposeUtils2

val AchievementSheetContent: @Composable AnimatedContentScope.(AchievementViewState) -> Unit =
    { sheetState ->
        Column(
            modifier = Modifier.fillMaxSize(1.0f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A state that matches neither branch leaves the column empty.
            when (sheetState) {
                is BasicAchievementViewState -> ComposeUtils2.DisplayStateContent(sheetState)
                is ActivityAchievementViewState -> ComposeUtils.ProgressSummary(sheetState)
            }
        }
    }
