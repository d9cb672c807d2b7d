/*
 * Shows the streaks coming-soon title as secondary-colored medium body text, centered in a column
 * below a 4 dp gap. It extends AnimatedVisibilityScope, so it can only be called inside
 * AnimatedVisibility content.
 */
package app.labels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R

@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityTextContent() {
    // Top arrangement with horizontal centering keeps the title at the top of the column, just
    // under the spacer.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(4.dp))
        val textContent = stringResource(id = R.string.streaks_coming_soon_title)
        Text(
            text = textContent,
            color = LocalThemeColors.current.secondaryText,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
