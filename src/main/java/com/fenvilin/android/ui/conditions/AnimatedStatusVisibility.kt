/*
 * Renders the description banner as the content lambda of an animated visibility block, reading
 * the chosen status from a Ref each time it composes. It records the transition's target state in
 * a MutableState flag, the same kind of flag the segment drawers in this package take as visible.
 * Background, text color and string each come from a three-way split on status, where any value
 * other than CAUTION or FAIR uses the good variant. StatusSegmentDrawer paints the outline behind
 * the content.
 */
package com.fenvilin.android.ui.conditions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.theme.ThemeLocals
import designsystem.descriptionStyle

/** Description banner shown under the selector for the last chosen status. */
internal class AnimatedStatusVisibility(
    private val statusHolder: Ref<CourseConditions.Status>,
    private val cautionColor: Color,
    private val fairColor: Color,
    private val goodColor: Color,
    private val visible: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // An empty Ref emits nothing and skips the flag update below, so visible keeps its last
        // value. A PreEnter target also leaves the flag unchanged.
        val status = statusHolder.value ?: return
        // Tracks whether the banner is shown so the selector can recolor its bottom border.
        if (scope.transition.targetState == EnterExitState.Visible) visible.value = true
        else if (scope.transition.targetState == EnterExitState.PostExit) visible.value = false

        // GOOD, and any value other than CAUTION or FAIR, selects goodBackground.
        val backgroundColor =
            when (status) {
                CourseConditions.Status.CAUTION -> ThemeLocals.current.cautionBackground
                CourseConditions.Status.FAIR -> ThemeLocals.current.fairBackground
                else -> ThemeLocals.current.goodBackground
            }
        // The status and the three colors are the remember keys, so one drawer instance is kept
        // across recompositions and a new one is built only when any of the four changes.
        val drawer =
            remember(status, cautionColor, fairColor, goodColor) {
                StatusSegmentDrawer(status, cautionColor, fairColor, goodColor)
            }
        // Only the bottom corners are rounded, at 8dp, which matches the 8dp radius of the 16dp
        // arcs that StatusSegmentDrawer draws. drawBehind comes after background, so the outline
        // is painted over the fill.
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .defaultMinSize(minHeight = 50.dp)
                    .background(backgroundColor, RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                    .drawBehind(drawer),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The description string follows the same split, with GOOD as the fallback.
            val string =
                stringResource(
                    when (status) {
                        CourseConditions.Status.CAUTION -> R.string.course_conditions_caution_description
                        CourseConditions.Status.FAIR -> R.string.course_conditions_fair_description
                        else -> R.string.course_conditions_good_description
                    }
                )
            val color =
                when (status) {
                    CourseConditions.Status.CAUTION -> ThemeLocals.current.cautionText
                    CourseConditions.Status.FAIR -> ThemeLocals.current.fairText
                    else -> ThemeLocals.current.goodText
                }
            Text(
                text = string,
                modifier = Modifier.padding(8.dp),
                color = color,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.descriptionStyle
            )
        }
    }
}
