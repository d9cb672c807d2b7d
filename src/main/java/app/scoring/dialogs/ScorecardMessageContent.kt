/*
 * Draws a centered loading message: a title string above a small spinner, styled with the app's
 * theme colors and typography. Being an object with an invoke operator, it is called as
 * ScorecardMessageContent() from other composables.
 */
package app.scoring.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.LocalThemeColors

object ScorecardMessageContent {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The 28 dp bottom padding plus the 8 dp spacer below leaves 36 dp between the text
            // and the spinner.
            Text(
                text = stringResource(id = 2131888498),
                modifier = Modifier.padding(top = 8.dp, bottom = 28.dp),
                color = LocalThemeColors.current.titleTextColor,
                style = AppTypography.style20Tight(MaterialTheme.typography),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // No progress value is given, so the spinner keeps turning instead of showing a
            // fraction.
            CircularProgressIndicator(modifier = Modifier.size(30.dp))
        }
    }
}
