/*
 * Compose building blocks for a lobby screen. One lists every ReasonToJoin entry as an image
 * beside a title and description. Another shows an icon and message for the current error state,
 * with a settings button only when Bluetooth is off. Two small helpers wrap a bitmap into a
 * painter with a chosen filter quality and create a map marker state at a position. The
 * composables hold no state of their own: they read colors from LocalAppColors and text from
 * string resources, and button clicks go back through the caller's callback.
 */
package app.account.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.AppButton
import ui.buttons.ButtonState
import buttons.ButtonStyle
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.fenvilin.android.ui.community.ReasonToJoin
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import ixvelio.IxveLioErrorUiState
import theme.LocalAppColors
import theme.headlineStyle
import theme.titleStyle

// Painter over the whole image with the given filter quality.
fun createBitmapPainter(image: ImageBitmap, filterQuality: FilterQuality): BitmapPainter =
    BitmapPainter(image, filterQuality = filterQuality)

/**
 * The caller's modifier applies only to the outer column, while each item gets the default
 * modifier, and items appear in the declaration order of ReasonToJoin entries.
 */
@Composable
fun reasonsToJoinList(modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ReasonToJoin.entries.forEachIndexed { index, reasonToJoin ->
            reasonToJoinItem(reasonToJoin)
            // Gaps go only between items: with three entries, indices 0 and 1 get a 16 dp spacer
            // after them and index 2 does not, so there is no trailing space.
            if (index != ReasonToJoin.entries.lastIndex) {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Top to bottom the layout is a 50 dp gap, the icon, the message with 10 dp vertical padding,
 * another 50 dp gap, then the optional button.
 */
@Composable
fun errorStateContent(state: IxveLioErrorUiState, onClickSettingsBtn: () -> Unit) {
    val errorState = state.errorState
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(50.dp))
        // Both error states share the same icon.
        val icon = when (errorState) {
            // Because this when is used as an expression it must be exhaustive, so a new
            // IxveLioErrorState entry will not compile until it gets a branch here.
            IxveLioErrorState.BLUETOOTH_OFF, IxveLioErrorState.NOT_SUPPORTED -> 2131231127
        }
        // The icon is tinted with the same secondary text color as the message below it.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            colorFilter = ColorFilter.tint(LocalAppColors.current.secondaryText),
        )
        Text(
            text = stringResource(errorState.messageResId),
            modifier = Modifier.padding(vertical = 10.dp),
            color = LocalAppColors.current.secondaryText,
            style = MaterialTheme.typography.titleStyle,
        )
        Spacer(Modifier.height(50.dp))
        // Only BLUETOOTH_OFF offers the settings action; NOT_SUPPORTED shows just the icon and
        // message, so onClickSettingsBtn cannot fire for it.
        if (errorState == IxveLioErrorState.BLUETOOTH_OFF) {
            AppButton(
                ButtonState(ButtonStyle.Primary, stringResource(2131886372, 2131231065), null),
                onClickSettingsBtn,
                Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The text column has weight 1f, so it takes all row width left after the 75 dp image and 12 dp
 * spacer, and long text wraps instead of overflowing the row.
 */
@Composable
fun reasonToJoinItem(reasonToJoin: ReasonToJoin, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(reasonToJoin.imageResId),
            contentDescription = null,
            modifier = Modifier.size(75.dp),
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(reasonToJoin.titleResId),
                color = LocalAppColors.current.primaryText,
                style = MaterialTheme.typography.headlineStyle,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(reasonToJoin.descriptionResId),
                color = LocalAppColors.current.secondaryText,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The state is not wrapped in remember here, so each call creates a new MarkerState object.
 */
fun markerStateAt(position: LatLng): MarkerState = MarkerState(position)
