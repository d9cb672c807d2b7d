/*
 * Builds the content lambda for an AnimatedContent that counts a shared MutableIntState up from
 * zero toward a target, one step each time the shown number settles. The first step waits for the
 * delay held in delayState. Each number is shown as 30dp-wide centered text.
 */
package com.fenvilin.android.ui.text

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.style12Regular
import app.theme2.text
import kotlinx.coroutines.delay

fun ScrollingNumberContent(
    targetValue: Int,
    counter: MutableIntState,
    delayState: IntState
): @Composable AnimatedContentScope.(Int) -> Unit = { number ->
    // Count up once the current number has settled, until the target is reached
    if (transition.currentState == transition.targetState && transition.targetState == EnterExitState.Visible && counter.intValue != targetValue
        || (counter.intValue == 0 && counter.intValue != targetValue)) {
        // From zero, the first step waits delayState milliseconds inside an effect, and later
        // steps increment during composition. With target 3, the counter goes 1, 2, 3 after the
        // wait, then both conditions fail and counting stops. A target of 0 never starts.
        if (counter.intValue == 0) {
            // If its the first time delay until we start counting
            LaunchedEffect(true) {
                delay(delayState.intValue.toLong())
                counter.intValue += 1
            }
        } else {
            counter.intValue += 1
        }
    }

    Text(
        number.toString(),
        modifier = Modifier.width(30.dp),
        color = LocalThemeColors.current.text,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.style12Regular
    )
}
