/*
 * The constructor that is called fixes the object's behaviour. One constructor keeps a width state
 * and draws arcs, and the other keeps an animation type and fills colour keyframes. Both store
 * that input in the untyped target field. invoke casts the receiver and target to the types the
 * current mode expects, then returns Unit.
 */
package app.activity

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingProgressBarState

// Mode 0 draws the arc behind the progress bar, mode 1 sets up the colour keyframes.
internal class ProgressBarAnimationLambda : (Any?) -> Any? {
    private val mode: Int
    private val startColor: Color
    private val target: Any

    val endColor: Color

    constructor(startColor: Color, endColor: Color, widthState: MutableFloatState) {
        this.mode = 0
        this.startColor = startColor
        this.endColor = endColor
        this.target = widthState
    }

    constructor(animType: FirstTimeOnboardingProgressBarState.AnimType, startColor: Color, endColor: Color) {
        this.mode = 1
        this.startColor = startColor
        this.endColor = endColor
        this.target = animType
    }

    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> with(receiver as DrawScope) {
                val width = (target as MutableFloatState).floatValue
                // For a width of 100 px, arcWidth is 150 and arcLeft is -25, so the arc overhangs
                // each end of the bar by 25 px.
                val arcWidth = width * 1.5f
                // Centres the wider arc horizontally on the bar.
                val arcLeft = -(arcWidth - width) / 2.0f
                // A sweep of -180 degrees from 0 degrees covers the upper half of the 200 dp tall
                // oval. Here it is drawn as a 1 dp outline in startColor.
                drawArc(
                    color = startColor,
                    startAngle = 0.0f,
                    sweepAngle = -180.0f,
                    useCenter = false,
                    topLeft = Offset(arcLeft, 1.dp.toPx()),
                    size = Size(arcWidth, 200.dp.toPx()),
                    style = Stroke(width = 1.dp.toPx()),
                )
                // Repeats the arc in endColor with the default fill style, painting a filled
                // half-oval over the outline.
                drawArc(
                    color = endColor,
                    startAngle = 0.0f,
                    sweepAngle = -180.0f,
                    useCenter = false,
                    topLeft = Offset(arcLeft, 1.dp.toPx()),
                    size = Size(arcWidth, 200.dp.toPx()),
                )
            }
            else -> {
                val animType = target as FirstTimeOnboardingProgressBarState.AnimType
                @Suppress("UNCHECKED_CAST")
                val config = receiver as KeyframesSpec.KeyframesSpecConfig<Color>
                when (animType.ordinal) {
                    0 -> {
                        // Puts startColor at 200 ms and endColor at 1200 ms. For the rest of the
                        // 2200 ms, the colour moves toward the animation's target value.
                        config.durationMillis = 2200
                        with(config) {
                            startColor at 200
                            endColor at 1200
                        }
                    }
                    // Sets only a 1000 ms duration, with no keyframes.
                    1 -> config.durationMillis = 1000
                    2 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
