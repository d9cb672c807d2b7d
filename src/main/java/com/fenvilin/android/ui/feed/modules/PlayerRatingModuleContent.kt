/*
 * Draws a three-step progress card whose small marker icon flies from the first progress icon, up
 * over an arc, to the second or third icon each time the completed step count changes. The icons
 * report their laid-out positions through onGloballyPositioned into remembered state, and the
 * flight targets are recomputed from those positions. A LaunchedEffect keyed on the step count
 * runs the flight as a fixed sequence of suspending animations. At the end it shows confetti or
 * tucks the marker into a corner, expands the header, and calls onAnimationFinished. The colour
 * changes, the progress bar and the score number start on fixed delays rather than waiting for the
 * flight.
 */
package com.fenvilin.android.ui.feed.modules

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.fenvilin.android.screens.onboarding.first.anchorOffset
import com.fenvilin.android.screens.onboarding.first.midpoint
import confetti.confettiParties
import nl.dionsegijn.konfetti.compose.KonfettiView
import palette.themeColors
import app.theme2.LocalThemeColors
import theme.scoreTextStyle

/**
 * Content of the player rating module: three progress icons, a small marker icon that flies
 * towards the reached icon, a progress bar and the reached step count out of three.
 */
@Composable
fun PlayerRatingModuleContent(
    state: PlayerRatingModuleState,
    isComplete: MutableState<Boolean>,
    isHeaderExpanded: MutableState<Boolean>,
    onAnimationFinished: () -> Unit,
) {
    // Min intrinsic height sizes this Box to the column's content, so the confetti view's
    // fillMaxSize covers exactly the card rather than expanding it.
    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        // Only the completed branch of the flight effect sets this to true, and nothing here sets
        // it back to false.
        var showConfetti by remember { mutableStateOf(false) }
        if (showConfetti) {
            KonfettiView(modifier = Modifier.fillMaxSize(), parties = confettiParties())
        }
        Column(modifier = Modifier.padding(12.dp)) {
            PlayerRatingHeader(isHeaderExpanded.value)
            Spacer(Modifier.height(12.dp))

            // Measured size of the marker icon and positions of the progress icons.
            var movingIconSize by remember { mutableStateOf(IntSize(0, 0)) }
            // All of these are zero until the first layout pass, so every target derived from them
            // starts at the origin and is recomputed once the callbacks below report real
            // positions.
            var firstIconPosition by remember { mutableStateOf(Offset(0f, 0f)) }
            var secondIconCenter by remember { mutableStateOf(Offset(0f, 0f)) }
            var secondIconTopRight by remember { mutableStateOf(Offset(0f, 0f)) }
            var thirdIconPosition by remember { mutableStateOf(Offset(0f, 0f)) }

            val firstIconTarget = remember(firstIconPosition, movingIconSize) {
                anchorOffset(0.5f, firstIconPosition, movingIconSize)
            }
            // With a top-right corner of (300, 10), a centre y of 40 and a 30x30 px marker, this
            // gives (279, 25): 70% of the marker overlaps the icon's right edge and it is centred
            // vertically.
            val secondIconTarget = remember(secondIconCenter, secondIconTopRight, movingIconSize) {
                Offset(
                    secondIconTopRight.x - movingIconSize.width * 0.7f,
                    secondIconCenter.y - movingIconSize.height * 0.5f,
                )
            }
            // Resting spot after a non-final flight, above and left of the second icon; the 30 is
            // in raw pixels. With top-right (300, 10) and a 30x30 marker it gives (240, -20).
            val secondIconCorner = remember(secondIconTopRight, movingIconSize) {
                Offset(
                    secondIconTopRight.x - movingIconSize.width - 30,
                    secondIconTopRight.y - movingIconSize.height,
                )
            }
            val thirdIconTarget = remember(thirdIconPosition, movingIconSize) {
                anchorOffset(0.45f, thirdIconPosition, movingIconSize)
            }

            val steps = state.completedSteps
            // Keyed on the start point and step count, so a new step count or a new first-icon
            // position creates a fresh Animatable, and the marker jumps back to the first icon
            // before flying again.
            val movingIconOffset = remember(firstIconTarget, state.completedSteps) {
                Animatable(firstIconTarget, Offset.VectorConverter)
            }
            // Not keyed, so after the first flight the rotation stays at 0 and the alpha stays at
            // 1; later flights do not tilt it again or fade it in again.
            val movingIconRotation = remember { Animatable(45f) }
            val movingIconAlpha = remember { Animatable(0f) }

            // The target is read through .value when the effect reaches that step, so it uses
            // whatever positions exist at that moment.
            val flightTarget = remember(isComplete.value, thirdIconTarget, secondIconTarget) {
                mutableStateOf(if (isComplete.value) thirdIconTarget else secondIconTarget)
            }
            // Highest point of the marker's flight, between its start and its target.
            val flightPeak = remember(isComplete.value, firstIconTarget, thirdIconTarget, secondIconTarget) {
                // The negative y offset lifts the peak above the target, giving a higher arc (70
                // px) on the longer flight to the third icon than on the flight to the second (25
                // px).
                mutableStateOf(
                    if (isComplete.value) {
                        Offset(midpoint(firstIconTarget.x, thirdIconTarget.x), thirdIconTarget.y - 70)
                    } else {
                        Offset(midpoint(firstIconTarget.x, secondIconTarget.x), secondIconTarget.y - 25)
                    },
                )
            }

            // Holds the flight back from the very first composition; flipping this flag restarts
            // the effect below in a later pass, giving the position callbacks a chance to report
            // first.
            var hasStarted by remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                hasStarted = true
            }
            // Any change to steps cancels the running sequence and starts it over. Each animateTo
            // suspends until it finishes, so fade-in, climb, descent and straightening run
            // strictly one after another.
            LaunchedEffect(steps, hasStarted) {
                if (!hasStarted) return@LaunchedEffect
                movingIconAlpha.animateTo(1f)
                movingIconOffset.animateTo(flightPeak.value)
                movingIconOffset.animateTo(flightTarget.value)
                movingIconRotation.animateTo(0f)
                if (isComplete.value) {
                    showConfetti = true
                } else {
                    // A non-final flight ends with the marker parked at the corner computed above
                    // instead of covering the second icon.
                    movingIconOffset.animateTo(secondIconCorner)
                }
                // The header expands and the caller is notified only once the whole sequence has
                // completed; a cancelled run reaches neither line.
                isHeaderExpanded.value = true
                onAnimationFinished()
            }

            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The first icon switches colour immediately, with no animation, as soon as
                    // any step is complete.
                    Icon(
                        painter = painterResource(2131231293),
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .onGloballyPositioned { firstIconPosition = it.positionInParent() },
                        tint = if (steps > 0) LocalThemeColors.current.primary else LocalThemeColors.current.disabled,
                    )
                    val secondIconColor by animateColorAsState(
                        targetValue = if (steps >= 2) {
                            LocalThemeColors.current.primary
                        } else {
                            LocalThemeColors.current.disabled
                        },
                        animationSpec = tween(500, delayMillis = if (isComplete.value) 2500 else 1750),
                    )
                    Icon(
                        painter = painterResource(2131231298),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .onGloballyPositioned {
                                val bounds = it.boundsInParent()
                                secondIconCenter = bounds.center
                                secondIconTopRight = bounds.topRight
                            },
                        tint = secondIconColor,
                    )
                    // The target colour depends on isComplete, but the delay depends on steps ==
                    // 3, so the two conditions can disagree. In that case the change takes the
                    // short 500 ms delay.
                    val thirdIconColor by animateColorAsState(
                        targetValue = if (isComplete.value) {
                            LocalThemeColors.current.primary
                        } else {
                            LocalThemeColors.current.disabled
                        },
                        animationSpec = tween(500, delayMillis = if (steps == 3) 2700 else 500),
                    )
                    Icon(
                        painter = painterResource(2131231000),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .onGloballyPositioned { thirdIconPosition = it.positionInParent() },
                        tint = thirdIconColor,
                    )
                }
                // Declared after the Row inside the same Box, so it draws on top of the icons. The
                // Row starts at the Box's top-left corner, so positions measured in the Row line
                // up with this offset, which is in pixels.
                Icon(
                    painter = painterResource(2131231086),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                        .onGloballyPositioned { movingIconSize = it.size }
                        .offset { movingIconOffset.value.round() }
                        .rotate(movingIconRotation.value)
                        .alpha(movingIconAlpha.value),
                    tint = themeColors().accent,
                )
            }
            Spacer(Modifier.height(4.dp))
            // Two completed steps give a target of 0.667; the bar only starts moving after the
            // same delay the second icon uses.
            val progress by animateFloatAsState(
                targetValue = steps / 3f,
                animationSpec = tween(500, delayMillis = if (steps == 3) 2500 else 1750),
                label = "progress-anim",
            )
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth(),
                color = themeColors().primary,
                trackColor = themeColors().disabled,
            )
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(2131888238),
                    modifier = Modifier.weight(1f),
                    color = themeColors().primary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This matches the progress bar's delay, so the number and the bar start changing
                // together.
                val scoreDelay = if (steps == 3) 2500 else 1750
                AnimatedContent(
                    targetState = steps,
                    transitionSpec = {
                        slideInVertically(tween(delayMillis = scoreDelay)) { it } togetherWith
                            slideOutVertically(tween(delayMillis = scoreDelay)) { -it }
                    },
                    label = "hole-score-anim",
                ) { count ->
                    Text(
                        text = count.toString(),
                        color = themeColors().primary,
                        style = MaterialTheme.typography.scoreTextStyle,
                    )
                }
                // The fixed denominator matches the divisor of 3 used for the progress value.
                Text(
                    text = "/3",
                    color = themeColors().primary,
                    style = MaterialTheme.typography.scoreTextStyle,
                )
            }
        }
    }
}
