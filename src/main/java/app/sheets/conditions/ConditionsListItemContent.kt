/*
 * Draws one fixed element of the conditions sheet for each kind: kind 2 is the current-conditions
 * title in primary color, and every other kind is a vertical spacer.
 */
package app.sheets.conditions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.style16Regular
import app.theme2.LocalThemeColors
import com.fenvilin.android.R

// kind picks which fixed list item of the conditions sheet is drawn
@Composable
fun ConditionsListItemContent(kind: Int) {
    // Kinds 0 and 3 give 12dp, kinds 1 and 4 give 28dp, and kind 5 gives 16dp. Any other value,
    // negatives included, falls through to 40dp; for example, kind 7 yields a 40dp gap.
    when (kind) {
        0 -> {
            Spacer(modifier = Modifier.height(12.dp))
        }
        1 -> {
            Spacer(modifier = Modifier.height(28.dp))
        }
        2 -> {
            Text(
                text = stringResource(id = R.string.title_current_course_conditions),
                color = LocalThemeColors.current.textPrimary,
                style = MaterialTheme.typography.style16Regular
            )
        }
        3 -> {
            Spacer(modifier = Modifier.height(12.dp))
        }
        4 -> {
            Spacer(modifier = Modifier.height(28.dp))
        }
        5 -> {
            Spacer(modifier = Modifier.height(16.dp))
        }
        else -> {
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
