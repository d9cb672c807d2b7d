/*
 * Composables for rows, buttons and a bottom-sheet menu tied to community connections, plus
 * helpers for unpacking a rectangle and reading night mode. The composables hold no state: they
 * draw from their parameters and report taps only through the lambdas they receive, so the caller
 * owns all state. Every button goes through styledStateButton, with a ButtonState that sets its
 * style, label and loading flag. ConnectionMenu builds its sheet content from the sheet state and
 * callbacks and hands it to ModalBottomSheetNullableWithBanner along with the dismiss callback and
 * the loading flag.
 */
package app.compose.screens2

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import Bg.ConnectionMenuContent
import com.fenvilin.android.R
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState
import app.theme2.LocalThemeColors
import app.theme2.rowTitle
import ui.buttons.ButtonState
import ui.buttons.PrimaryButtonStyle
import ui.buttons.SecondaryButtonStyle
import ui.buttons.SubmitButtonStyle
import ui.buttons.styledStateButton
import app.sheet.BottomSheetButtonState
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetNullableWithBanner
import community2.CommunityProfileUnfollowBottomSheetState
import y.IdleState
import y.StateHolder

@Composable
fun ConnectionActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Caller modifiers come first and fillMaxWidth is added after them, so the button always asks
    // for the full available width.
    styledStateButton(
        buttonState = ButtonState(type = SubmitButtonStyle, text = stringResource(2131886602)),
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
fun ConnectionRow(state: BottomSheetButtonState, onClick: (BottomSheetButtonState) -> Unit) {
    // clickable comes before padding, so the padded area is also part of the tap target. The row
    // passes its own state back to onClick, which lets one handler serve many rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(state) }
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(state.icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalThemeColors.current.secondaryContent
        )
        Spacer(Modifier.width(8.dp))
        // The 1f weight gives the text column all the space left over, which pushes any trailing
        // icon to the far end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = state.title,
                color = LocalThemeColors.current.primaryContent,
                style = MaterialTheme.typography.rowTitle
            )
            // When subtitle is null, only the title is drawn and the row is shorter.
            state.subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    color = LocalThemeColors.current.secondaryContent,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The spacer sits inside the let, so a row with no trailing icon has no extra gap at its
        // end.
        state.trailingIcon?.let { trailingIcon ->
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(trailingIcon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalThemeColors.current.secondaryContent
            )
        }
    }
}

@Composable
fun FollowRequestActions(
    loaderType: CommunityConnectionRowState.LoaderType,
    onIgnoreClicked: () -> Unit,
    onAcceptClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each button gets weight 1f, so the two split the width equally after the 8dp gap.
    Row(modifier = modifier) {
        // loaderType matches at most one enum value, so at most one button shows a loader. Any
        // other value shows none.
        styledStateButton(
            buttonState = ButtonState(
                type = SubmitButtonStyle,
                text = stringResource(2131886521),
                isLoading = loaderType == CommunityConnectionRowState.LoaderType.IGNORE_REQUEST
            ),
            onClick = onIgnoreClicked,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.width(8.dp))
        styledStateButton(
            buttonState = ButtonState(
                type = PrimaryButtonStyle,
                text = stringResource(2131886511),
                isLoading = loaderType == CommunityConnectionRowState.LoaderType.ACCEPT_REQUEST
            ),
            onClick = onAcceptClicked,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun ConnectionMenu(
    state: CommunityProfileUnfollowBottomSheetState,
    onDismiss: () -> Unit,
    onUnfollowClicked: () -> Unit,
    onCancelFollowRequestClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onUnblockClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content is rebuilt only when the state or one of the four menu callbacks changes.
    // onDismiss is not a key because it goes straight to the sheet as onCancelClick.
    val content = remember(state, onCancelFollowRequestClicked, onUnfollowClicked, onBlockClicked, onUnblockClicked) {
        ConnectionMenuContent(state, onCancelFollowRequestClicked, onUnfollowClicked, onBlockClicked, onUnblockClicked)
    }
    // The header state is all nulls and isLoading comes from state.isShowLoader.
    ModalBottomSheetNullableWithBanner(
        state = BottomSheetHeaderState(null, null, null),
        onCancelClick = onDismiss,
        modifier = modifier,
        contentPadding = 12.dp,
        isLoading = state.isShowLoader,
        contentBuilder = content
    )
}

@Composable
fun ActionButtons(onClick1: () -> Unit, onClick2: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // onClick1 is wired to the accept_friend_request label and onClick2 to
        // ignore_friend_request. The two buttons stack vertically with an 8dp gap.
        styledStateButton(
            buttonState = ButtonState(type = SubmitButtonStyle, text = stringResource(R.string.accept_friend_request)),
            onClick = onClick1,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
        styledStateButton(
            buttonState = ButtonState(type = SecondaryButtonStyle, text = stringResource(R.string.ignore_friend_request)),
            onClick = onClick2,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

// Offset and size are packed as two floats: high 32 bits x/width, low 32 bits y/height.
fun boundsOf(offset: Long, size: Long): Bounds {
    // shr 32 moves the high half down and toInt keeps the low 32 bits. The raw bits are then read
    // back as a float.
    val left = Float.fromBits((offset shr 32).toInt())
    val top = Float.fromBits((offset and 0xffffffffL).toInt())
    // The right and bottom edges add width and height to left and top. For example, offset (10f,
    // 20f) with size (30f, 40f) gives Bounds(10, 20, 40, 60).
    val right = Float.fromBits((size shr 32).toInt()) + left
    val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
    return Bounds(left, top, right, bottom)
}

@Composable
fun RequestActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    styledStateButton(
        buttonState = ButtonState(type = SubmitButtonStyle, text = stringResource(2131886515)),
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    )
}

fun resetState(holder: StateHolder) {
    // Writing IdleState replaces whatever state the holder held before.
    holder.state.value = IdleState
}

@Composable
fun isNightMode(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
