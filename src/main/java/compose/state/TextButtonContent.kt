/*
 * Composable button content for use inside a RowScope receiver. It shows the localized next string
 * in the theme's white colour, using the style14Loose typography from MaterialTheme.
 */
package compose.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme2.style14Loose
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import app.theme2.white

@Composable
fun RowScope.TextButtonContent() {
    Text(
        text = stringResource(id = R.string.next),
        color = LocalThemeColors.current.white,
        style = MaterialTheme.typography.style14Loose,
    )
}
