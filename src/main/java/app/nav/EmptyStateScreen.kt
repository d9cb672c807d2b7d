/*
 * Shows a centered loading spinner with a title line and a body line stacked beneath it, filling
 * whatever space the caller's padding leaves. As an object with an invoke operator it is called
 * like a function, EmptyStateScreen(padding), and all three elements take the current theme's
 * primary content color.
 */
package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

object EmptyStateScreen {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Padding comes before fillMaxSize, so the column fills only the area inside the given
        // insets and centers its children within that area.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the height is fixed at 40 dp; the width is left to the indicator's own default.
            CircularProgressIndicator(
                modifier = Modifier.height(40.dp),
                color = LocalThemeColors.current.primaryContent()
            )
            // A 12 dp gap separates the spinner from the title, while the two texts sit directly
            // on top of each other with no gap.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.emptyStateScreenTitleText),
                color = LocalThemeColors.current.primaryContent(),
                style = AppTypography.style20Tight(MaterialTheme.typography)
            )
            Text(
                text = stringResource(id = R.string.emptyStateScreenBodyText),
                color = LocalThemeColors.current.primaryContent(),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
