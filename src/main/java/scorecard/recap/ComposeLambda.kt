/*
 * Holds Compose content lambdas as stored values, so each is built once and reused instead of
 * being recreated at every call site. One is content for an AnimatedVisibilityScope: an error icon
 * and message row with a gap below. The others are fixed-height spacers for lazy list items.
 */
package scorecard.recap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import app.theme2.LocalThemeColors
import app.theme2.error500

object ComposeLambda {

    // Icon and message row, followed by a small vertical gap
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            // CenterVertically lines the 16dp icon up with the middle of the bodyMedium text line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription leaves the icon decorative, so accessibility services
                // read only the message; its tint matches the text colour.
                Icon(
                    painter = painterResource(id = R.drawable.material_ic_exclamation),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalThemeColors.current.error500,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.tournamentFullError),
                    color = LocalThemeColors.current.error500,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The bottom gap sits inside the animated content, so it appears and disappears
            // together with the message.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

    /**
     * Fixed 28dp and 16dp gaps used as whole lazy list items.
     */
    val itemSpacer28: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(28.dp))
    }

    val itemSpacer16: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
