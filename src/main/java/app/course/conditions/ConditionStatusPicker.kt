package app.course.conditions

import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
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

/**
 * Three equal-width cells, Caution, Fair and Good from left to right. Below them is a banner that
 * expands in when holder.status is non-null and shrinks out when it becomes null. Tapping a cell
 * only reports the status through onStatusSelected, and the holder supplies the selected value.
 */
@Composable
fun ConditionStatusPicker(holder: ConditionStatusHolder, onStatusSelected: (status: CourseConditions.Status) -> Unit) {
    val status = holder.status
    Column(Modifier.fillMaxWidth()) {
        val colors = LocalThemeColors.current
        val cautionTextColor = colors.B()
        val fairTextColor = colors.a0()
        val outlineColor = colors.d()
        val goodTextColor = colors.A()

        // VFX for the selected status
        var showVfx by remember { mutableStateOf(false) }

        Row {
            // Caution
            Column(
                Modifier
                    .weight(1f)
                    .background(
                        if (status == CourseConditions.Status.CAUTION) LocalThemeColors.current.j0() else LocalThemeColors.current.V(),
                        RoundedCornerShape(topStart = 8.dp, bottomStart = if (status == null) 8.dp else 0.dp)
                    )
                    .drawBehind {
                        // The last argument is this cell's position, 0 for Caution, 1 for Fair and
                        // 2 for Good. showVfx is read inside the draw lambda.
                        drawStatusSelection(holder, fairTextColor, cautionTextColor, outlineColor, goodTextColor, showVfx, 0)
                    }
                    .clickable { onStatusSelected(CourseConditions.Status.CAUTION) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An unselected label uses fairTextColor in every cell. Only the selected cell
                // switches to its own colour.
                Text(
                    text = stringResource(2131886671),
                    color = if (status == CourseConditions.Status.CAUTION) colorResource(2131099810) else fairTextColor,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.style12Heavy(MaterialTheme.typography),
                )
            }

            // Fair
            Column(
                Modifier
                    .weight(1f)
                    .background(
                        if (status == CourseConditions.Status.FAIR) LocalThemeColors.current.z() else LocalThemeColors.current.V(),
                        RectangleShape
                    )
                    .drawBehind {
                        drawStatusSelection(holder, outlineColor, cautionTextColor, fairTextColor, goodTextColor, showVfx, 1)
                    }
                    .clickable { onStatusSelected(CourseConditions.Status.FAIR) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131886673),
                    color = if (status == CourseConditions.Status.FAIR) LocalThemeColors.current.d() else fairTextColor,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.style12Heavy(MaterialTheme.typography),
                )
            }

            // Good
            Column(
                Modifier
                    .weight(1f)
                    .background(
                        if (status == CourseConditions.Status.GOOD) LocalThemeColors.current.a() else LocalThemeColors.current.V(),
                        RoundedCornerShape(topEnd = 8.dp, bottomEnd = if (status == null) 8.dp else 0.dp)
                    )
                    .drawBehind {
                        drawStatusSelection(holder, goodTextColor, cautionTextColor, outlineColor, fairTextColor, showVfx, 2)
                    }
                    .clickable { onStatusSelected(CourseConditions.Status.GOOD) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131886676),
                    color = if (status == CourseConditions.Status.GOOD) LocalThemeColors.current.A() else fairTextColor,
                    modifier = Modifier.padding(vertical = 12.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.style12Heavy(MaterialTheme.typography),
                )
            }
        }

        // Keeps the last non-null status so the banner can still be drawn while it animates out
        val statusHolder = remember { Ref<CourseConditions.Status>() }
        // The Ref is written during composition and does not trigger recomposition. It keeps the
        // last non-null status after the holder clears it, so the banner still has a status to
        // draw while it shrinks away.
        if (status != null) {
            statusHolder.value = status
        }

        AnimatedVisibility(
            visible = status != null,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            val selectedStatus = statusHolder.value
            // This is null only if no status has been selected since the picker entered
            // composition. In that case the banner content is skipped entirely.
            if (selectedStatus != null) {
                // showVfx becomes true once the enter animation has settled and false once the
                // exit has finished. The three cells read it in their drawBehind blocks, so the
                // selection effect tracks the banner's visibility rather than the status itself.
                if (transition.currentState == EnterExitState.Visible) {
                    showVfx = true
                } else if (transition.currentState == EnterExitState.PostExit) {
                    showVfx = false
                }

                // Any status other than CAUTION or FAIR falls through to the Good colours. The
                // same applies to the text and colour choices below.
                val backgroundColor = when (selectedStatus) {
                    CourseConditions.Status.CAUTION -> LocalThemeColors.current.j0()
                    CourseConditions.Status.FAIR -> LocalThemeColors.current.z()
                    else -> LocalThemeColors.current.a()
                }

                // The banner keeps at least 50dp of height even when its text is short.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 50.dp)
                        .background(backgroundColor, RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                        .drawBehind {
                            drawStatusBadge(selectedStatus, fairTextColor, outlineColor, goodTextColor)
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(
                            when (selectedStatus) {
                                CourseConditions.Status.CAUTION -> 2131886672
                                CourseConditions.Status.FAIR -> 2131886675
                                else -> 2131886678
                            }
                        ),
                        color = when (selectedStatus) {
                            CourseConditions.Status.CAUTION -> LocalThemeColors.current.a0()
                            CourseConditions.Status.FAIR -> LocalThemeColors.current.d()
                            else -> LocalThemeColors.current.A()
                        },
                        modifier = Modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = AppTypography.statusBannerStyle(MaterialTheme.typography),
                    )
                }
            }
        }
    }
}
