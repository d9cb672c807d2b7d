/*
 * Renders a three-way picker for a course condition status (caution, fair, good) and, beneath it,
 * a banner describing whichever status is selected. The current status is read from the holder on
 * each composition. Taps never change it directly: they report the tapped status through
 * onStatusSelected, so the caller must update the holder for the highlight and banner to change.
 * Each segment draws ConditionOverlay behind itself with its index and a shared showVfx state,
 * which the banner's animation turns on once the banner is fully expanded and off once it has
 * collapsed. The banner keeps the last non-null status so it can still render while shrinking
 * away.
 */
package app.course.conditions

import app.theme2.style12Heavy
import app.theme2.style14Regular
import androidx.compose.ui.graphics.Color
import app.theme2.LocalThemeColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvilin.android.data.course.conditions.CourseConditions

@Composable
fun ConditionStatusPicker(holder: ConditionStatusHolder, onStatusSelected: (status: CourseConditions.Status) -> Unit) {
    // Read once per composition. Null means nothing is selected, which hides the banner and rounds
    // the row's bottom outer corners.
    val status = holder.status
    Column(Modifier.fillMaxWidth()) {
        val colors = LocalThemeColors.current
        val cautionTextColor = colors.warningText
        val fairTextColor = colors.textSecondary
        // These theme getters yield packed color bits, converted to ULong and wrapped as a Compose
        // Color; the other entries are used directly as colors.
        val outlineColor = Color(colors.getSecondary700().toULong())
        val goodTextColor = colors.success
        val cautionBackground = Color(colors.getOrangeFieldBackground().toULong())
        val idleBackground = Color(colors.getBackgroundAccent1().toULong())
        val fairBackground = Color(colors.getSecondary200().toULong())
        // idleBackground fills any segment that is not the selected one, including all three when
        // status is null.
        val goodBackground = Color(colors.getSuccessFieldBackground().toULong())

        // VFX for the selected status
        val showVfxState = remember { mutableStateOf(false) }
        // Delegated view of the same state object passed to the overlays, so writes to it in this
        // composable are seen by their draw lambdas.
        var showVfx by showVfxState

        // Segments share the width equally through weight(1f). The first and last segments round
        // only their outer corners, and round their bottom corners only while no status is
        // selected.
        Row {
            // Caution
            Column(
                Modifier
                    .weight(1f)
                    .background(
                        if (status == CourseConditions.Status.CAUTION) cautionBackground else idleBackground,
                        RoundedCornerShape(topStart = 8.dp, bottomStart = if (status == null) 8.dp else 0.dp)
                    )
                    .drawBehind {
                        // Index 0 marks the first segment. The color arguments are passed in a
                        // different order for each segment, so keep index and colors together if
                        // segments are reordered.
                        ConditionOverlay(holder, fairTextColor, cautionTextColor, outlineColor, goodTextColor, showVfxState, 0)(this)
                    }
                    .clickable { onStatusSelected(CourseConditions.Status.CAUTION) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When this segment is selected, the label color switches to a color resource;
                // otherwise it uses the secondary text color like the unselected labels.
                Text(
                    text = stringResource(2131886671),
                    color = if (status == CourseConditions.Status.CAUTION) colorResource(2131099810) else fairTextColor,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.style12Heavy,
                )
            }

            // Fair
            Column(
                Modifier
                    .weight(1f)
                    .background(
                        if (status == CourseConditions.Status.FAIR) fairBackground else idleBackground,
                        RectangleShape
                    )
                    .drawBehind {
                        ConditionOverlay(holder, outlineColor, cautionTextColor, fairTextColor, goodTextColor, showVfxState, 1)(this)
                    }
                    .clickable { onStatusSelected(CourseConditions.Status.FAIR) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131886673),
                    color = if (status == CourseConditions.Status.FAIR) outlineColor else fairTextColor,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.style12Heavy,
                )
            }

            // Good
            Column(
                Modifier
                    .weight(1f)
                    .background(
                        if (status == CourseConditions.Status.GOOD) goodBackground else idleBackground,
                        RoundedCornerShape(topEnd = 8.dp, bottomEnd = if (status == null) 8.dp else 0.dp)
                    )
                    .drawBehind {
                        ConditionOverlay(holder, goodTextColor, cautionTextColor, outlineColor, fairTextColor, showVfxState, 2)(this)
                    }
                    .clickable { onStatusSelected(CourseConditions.Status.GOOD) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131886676),
                    color = if (status == CourseConditions.Status.GOOD) goodTextColor else fairTextColor,
                    modifier = Modifier.padding(vertical = 12.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.style12Heavy,
                )
            }
        }

        // Keeps the last non-null status so the banner can still be drawn while it animates out
        val statusHolder = remember { Ref<CourseConditions.Status>() }
        // Only non-null values are written, so after a deselect the Ref still holds the previous
        // status for the exit animation. A Ref write does not trigger recomposition.
        if (status != null) {
            statusHolder.value = status
        }

        // Starting from the current presence means a picker composed with a status already set
        // shows the banner without an enter animation.
        val visibleState = remember { MutableTransitionState(status != null) }
        // Reassigned on every composition. AnimatedVisibility animates whenever this target
        // differs from currentState.
        visibleState.targetState = status != null
        // Once the exit has settled and the banner is hidden, its content block stops composing,
        // so the VFX flag is also cleared here rather than only inside that block.
        if (visibleState.isIdle && !visibleState.currentState) {
            showVfx = false
        }

        AnimatedVisibility(
            visibleState = visibleState,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            val selectedStatus = statusHolder.value
            if (selectedStatus != null) {
                // Visible is reached only after expandVertically finishes. For example, choosing
                // FAIR from null first expands the banner and then sets showVfx to true. Shrinking
                // ends in PostExit, which clears it.
                if (transition.currentState == EnterExitState.Visible) {
                    showVfx = true
                } else if (transition.currentState == EnterExitState.PostExit) {
                    showVfx = false
                }

                // The else branch covers GOOD and any other value of the enum.
                val backgroundColor = when (selectedStatus) {
                    CourseConditions.Status.CAUTION -> cautionBackground
                    CourseConditions.Status.FAIR -> fairBackground
                    else -> goodBackground
                }

                // Only the bottom corners are rounded because the row above has square bottom
                // corners whenever a status is selected, so the two read as one block.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 50.dp)
                        .background(backgroundColor, RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                        .drawBehind {
                            // Uses the frozen selectedStatus rather than status, so the overlay
                            // still matches the banner while it shrinks after a deselect.
                            StatusOverlay(selectedStatus, fairTextColor, outlineColor, goodTextColor)(this)
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(
                            when (selectedStatus) {
                                // The description string is picked per status by the same
                                // three-way mapping as the background above.
                                CourseConditions.Status.CAUTION -> 2131886672
                                CourseConditions.Status.FAIR -> 2131886675
                                else -> 2131886678
                            }
                        ),
                        color = when (selectedStatus) {
                            // Text color follows the same mapping, with GOOD and any other value
                            // falling through to goodTextColor.
                            CourseConditions.Status.CAUTION -> fairTextColor
                            CourseConditions.Status.FAIR -> outlineColor
                            else -> goodTextColor
                        },
                        modifier = Modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.style14Regular,
                    )
                }
            }
        }
    }
}
