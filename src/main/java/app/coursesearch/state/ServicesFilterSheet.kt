/*
 * Draws the services filter as a full-width column: a heading from R.string.services in the
 * theme's primary color and heavy 16 style, a 10 dp gap, then one CheckboxRow per option in list
 * order.
 */
package app.coursesearch.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rows.CheckboxRow
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.filters.PlayerFilterOption
import com.fenvilin.android.R

@Composable
fun ServicesFilterSheet(
    state: ServicesFilterState,
    onServiceClicked: (PlayerFilterOption) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.services),
            color = LocalThemeColors.current.primary,
            style = AppTypography.style16Heavy(MaterialTheme.typography)
        )

        Spacer(Modifier.height(10.dp))
        // Every row shares onServiceClicked, which receives the clicked option; an empty list
        // leaves only the heading and the gap.
        state.rowStates.forEach { option ->
            CheckboxRow(option, onServiceClicked)
        }
    }
}
