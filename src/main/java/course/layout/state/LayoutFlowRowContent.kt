/*
 * Draws layout figures as children of a caller-owned FlowRow, so invoke must run inside that
 * FlowRowScope because every child uses its alignByBaseline modifier. It emits up to three items
 * in fixed order: the hole-length row, the distance row and the difficulty label, each aligned on
 * its first text baseline. Label texts and value texts take different colours, looked up from the
 * current theme for each Text. The constructor values are fixed per instance, so new values need a
 * new instance.
 */
package course.layout.state

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.ComposeUtils
import com.fenvilin.android.R

// Content of the layout details flow row: hole length entry, optional distance with unit, difficulty label.
class LayoutFlowRowContent(
    private val distance: Int,
    private val difficultyLabelState: CourseLayoutViews?,
    private val fullHoleLength: Int,
    private val displayImperialHoleDistances: Boolean?
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        with(scope) {
            Row(Modifier.alignByBaseline(), verticalAlignment = Alignment.Bottom) {
                Text(
                    stringResource(R.string.hole_distances_here_label),
                    color = ComposeUtils.currentColors().labelText,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    fullHoleLength.toString(),
                    color = ComposeUtils.currentColors().valueText,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // A distance of 0 suppresses this whole row, number and unit alike. For example,
            // distance = 0 leaves only the hole-length row and any difficulty label.
            if (distance != 0) {
                Row(Modifier.alignByBaseline(), verticalAlignment = Alignment.Bottom) {
                    Text(
                        distance.toString(),
                        color = ComposeUtils.currentColors().valueText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.width(2.dp))
                    // The unit text picks between two raw resource ids. Only true selects the
                    // first, so false and null both select the second.
                    Text(
                        stringResource(if (displayImperialHoleDistances == true) 2131886252 else 2131886296),
                        color = ComposeUtils.currentColors().labelText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // Nothing is drawn when no difficulty state was supplied. When one is present, it gets
            // the same baseline modifier as the rows.
            difficultyLabelState?.DifficultyLabel(Modifier.alignByBaseline())
        }
    }
}
