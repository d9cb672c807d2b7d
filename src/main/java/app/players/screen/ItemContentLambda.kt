/*
 * Renders one of three lazy-list items for a player view, picked by kind: 0 is an avatar header, 1
 * is a full-width primary button, and any other value is a locked-style preview with a message and
 * a button labelled with the player's name. Every tappable element calls the one onClick. Within
 * the header, showCommunityProfileButton switches between a single avatar with a tappable corner
 * icon and a side-by-side layout of the main player and the player with a text between them. The
 * blurred preview rows are drawn only on API 31 and newer, so older devices show only the message
 * and the button.
 */
package app.players.screen

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonState
import buttons.ButtonText
import buttons.ButtonType
import components.AvatarSource
import components.PlayerAvatar
import preview.PreviewItemRow
import theme.LocalAppColors
import theme.appBodyLarge
import theme.appBodySmall
import theme.appTitleMedium
import util.isNotNullOrEmpty

/**
 * item is the whole screen state, not a single list entry; kind 0 and 1 each have their own
 * branch, and every other value takes the preview branch.
 */
class ItemContentLambda(
    private val item: ViewPlayerScreenState,
    private val onClick: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            // This 24dp gap comes before both header variants.
            0 -> {
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
                if (item.showCommunityProfileButton) {
                    // The Box stacks the 35dp icon over the 100dp avatar and pins it to the
                    // top-end corner, so the two overlap; only the icon responds to taps, not the
                    // avatar.
                    Box {
                        PlayerAvatar(AvatarSource(item.playerAvatar), 100.dp)
                        Image(
                            painter = painterResource(2131231055),
                            contentDescription = null,
                            modifier = Modifier
                                .size(35.dp)
                                .clickable { onClick() }
                                .align(Alignment.TopEnd),
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both side columns use weight(1f), so they split equally whatever width
                        // is left after the two fixed 16dp spacers and the middle text. A long
                        // name therefore ends in an ellipsis instead of pushing the other side
                        // away. Example: a 360dp row minus 24dp of padding leaves 336dp; minus
                        // 32dp of spacers and a 40dp middle text, each column gets 132dp.
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            PlayerAvatar(AvatarSource(item.mainPlayerAvatar), 100.dp)
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = item.mainPlayerName,
                                style = MaterialTheme.typography.appBodyLarge,
                                color = LocalAppColors.current.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // The username line appears only when isNotNullOrEmpty passes, so a
                            // null or empty username leaves just the name under the avatar.
                            if (item.mainPlayerUsername.isNotNullOrEmpty()) {
                                Text(
                                    text = item.mainPlayerUsername,
                                    style = MaterialTheme.typography.appBodySmall,
                                    color = LocalAppColors.current.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(2131888190),
                            style = MaterialTheme.typography.appBodyLarge,
                            color = LocalAppColors.current.onSurface,
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The right column reads the same playerAvatar field that the
                            // single-avatar variant shows.
                            PlayerAvatar(AvatarSource(item.playerAvatar), 100.dp)
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = item.playerName,
                                style = MaterialTheme.typography.appBodyLarge,
                                color = LocalAppColors.current.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // Same rule as the left column: a null or empty playerUsername leaves
                            // only the name.
                            if (item.playerUsername.isNotNullOrEmpty()) {
                                Text(
                                    text = item.playerUsername,
                                    style = MaterialTheme.typography.appBodySmall,
                                    color = LocalAppColors.current.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                // isLoading follows item.showLoader; how the button looks or acts while loading is
                // decided inside ButtonText.
                ButtonText(
                    ButtonState(
                        ButtonType.Primary,
                        stringResource(2131888239),
                        isLoading = item.showLoader,
                    ),
                    { onClick() },
                    modifier,
                )
            }

            else -> {
                // Box layers the message column on top of the blurred rows, because later children
                // draw above earlier ones.
                Box {
                    // Blurred preview rows, only drawn on API 31 and newer
                    if (Build.VERSION.SDK_INT >= 31) {
                        // Modifier.blur only takes effect on Android 12 (API 31) and later.
                        // Without the version check, older devices would show the preview rows
                        // sharp instead of blurred.
                        Column(
                            modifier = Modifier
                                .blur(10.dp)
                                .alpha(0.5f),
                        ) {
                            // take(3) draws at most three rows and fewer if the list is shorter.
                            // An empty list draws nothing, and the Box then gets its size only
                            // from the message column.
                            for (previewItem in item.previewItems.take(3)) {
                                // Each preview row gets an empty click handler, so tapping a row
                                // does nothing.
                                PreviewItemRow(
                                    previewItem,
                                    {},
                                    Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                )
                            }
                        }
                    }
                    // padding(25.dp, 40.dp) means 25dp horizontal and 40dp vertical. Together with
                    // the button's own 35dp, this indents the button 60dp from each side.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(25.dp, 40.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(2131888189),
                            style = MaterialTheme.typography.appTitleMedium,
                            color = LocalAppColors.current.onSurface,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // The label is item.playerName itself, not a resource string, and onClick
                        // is passed directly rather than wrapped.
                        ButtonText(
                            ButtonState(ButtonType.Primary, item.playerName),
                            onClick,
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 35.dp),
                        )
                    }
                }
            }
        }
    }
}
