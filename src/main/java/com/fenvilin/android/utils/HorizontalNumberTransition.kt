/*
 * Picks the AnimatedContent transform for a changing nullable Int. When either value is null, it
 * uses a fade-and-scale pop. Otherwise it uses a horizontal slide whose direction depends on
 * whether the number went down or up. The slide offsets come from the converter objects, which map
 * the full width to itself or to its negation.
 */
package com.fenvilin.android.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

object HorizontalNumberTransition: (Any?) -> Any? {

    override fun invoke(e: Any?): ContentTransform {
        // The argument must be an AnimatedContentTransitionScope whose states are Int or null;
        // anything else fails with a ClassCastException.
        val initialValue = (e as AnimatedContentTransitionScope<*>).initialState as Int?
        val targetValue = e.targetState as Int?
        if (initialValue == null || targetValue == null) {
            // A value is appearing or disappearing: the old content fades out in 45 ms, and the
            // new one starts fading in only after a 45 ms delay, over 100 ms, while springing up
            // from half size.
            return ContentTransform(
                targetContentEnter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 100,
                        delayMillis = 45,
                    ),
                    initialAlpha = 0.0F,
                ).plus(
                    scaleIn(
                        animationSpec = spring(
                            dampingRatio = 0.5F,
                        ),
                        initialScale = 0.5F
                    ),
                ),
                initialContentExit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 45,
                    ),
                ),
            )
        } else if (initialValue > targetValue) {
            // The number went down, e.g. from 5 to 3 in a 40 px box: the new number enters from x
            // = 40 and the old one leaves towards x = -40, both fading over 200 ms.
            return ContentTransform(
                targetContentEnter = slideInHorizontally(
                    initialOffsetX = IntValueConverter
                ).plus(
                    fadeIn(
                        animationSpec = tween(
                            durationMillis = 200,
                        ),
                        initialAlpha = 0.0F,
                    )
                ),
                initialContentExit = slideOutHorizontally(
                    targetOffsetX = NegatedIntConverter
                ).plus(
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = 200,
                        ),
                    ),
                ),
            )
        } else {
            // The number went up, or stayed equal: the slide is mirrored, so the new number enters
            // from minus the width and the old one exits to plus the width.
            return ContentTransform(
                targetContentEnter = slideInHorizontally(
                    initialOffsetX = NegatedIntConverterReversed
                ).plus(
                    fadeIn(
                        animationSpec = tween(
                            durationMillis = 200,
                        ),
                        initialAlpha = 0.0F,
                    )
                ),
                initialContentExit = slideOutHorizontally(
                    targetOffsetX = IntValueConverterReversed
                ).plus(
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = 200,
                        ),
                    ),
                ),
            )
        }
    }
}
