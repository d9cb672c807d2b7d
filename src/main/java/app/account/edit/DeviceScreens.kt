/*
 * Provides Compose building blocks for a profile or device screen, plus two Bluetooth helper
 * extensions. CourseDetails stacks several ActionItem rows inside a bordered card, and only rows
 * built with a click handler forward taps to the supplied ProfileCourseClickAction. DeviceRow
 * draws an avatar, a name and a handle, then picks a trailing control from the friend-add state
 * and reports taps with the whole IxveLioPlayerState. EmptyState and ErrorContent are fixed
 * layouts built from resource ids and theme colors. The Bluetooth helpers read a device's
 * connection flag through reflection and match a descriptor against a fixed UUID string.
 */
package app.account.edit

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pelrefen.FriendAddState
import app.pelrefen.IxveLioPlayerState
import app.settings.list.CallbackDispatcher
import app.theme2.LocalThemeColors
import app.theme2.emphasisStyle
import app.theme2.headingStyle
import app.theme2.labelStyle
import app.ui.avatar.AvatarImage
import app.ui.avatar.UserAvatar
import app.ui.buttons.AppButton
import app.ui.buttons.AppIconButton
import app.ui.buttons.ButtonModel
import app.ui.buttons.ButtonStyle
import app.ui.buttons.IconSource
import app.ui.form.drawStatusRow
import app.ui.screens.currentColors
import app.ui.screens6.ProfileCourseAction
import app.ui.screens6.ProfileCourseClickAction
import app.ui.screens6.ProfileCourseState
import java.util.Locale

/**
 * Draws a 16 dp icon, a 12 dp gap and a text label in one vertically centred row. Only the Text
 * carries the clickable modifier, so taps on the icon or the gap do nothing. When onClick is null
 * the clickable is disabled, so the row shows no tap feedback.
 */
@Composable
fun ActionItem(
    text: String,
    icon: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalThemeColors.current.textSecondary
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = text,
            modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
            // Clickable entries are drawn in the accent color
            color = if (onClick == null) LocalThemeColors.current.textPrimary else LocalThemeColors.current.accent,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Lays out a rounded card with a heading row, one help step and a note, all from fixed resource
 * ids. The caller's modifier is applied before the card background and padding, so any size it
 * sets includes that padding.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    Column(
        modifier = modifier
            .background(currentColors().cardBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(2131231141),
                contentDescription = null,
                tint = currentColors().accent
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(2131888143),
                color = currentColors().textPrimary,
                style = MaterialTheme.typography.labelStyle
            )
        }
        Spacer(Modifier.height(16.dp))
        // The plural resource is resolved with both quantity and format argument fixed at 1, so
        // the text is always the one-item form.
        drawStatusRow(
            HelpStep(pluralStringResource(2131755023, 1, 1)),
            Modifier,
            false
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(2131888142),
            color = currentColors().textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
/**
 * Renders the course state as a bordered column of ActionItem rows spaced 12 dp apart. Four rows
 * always appear, and two more are optional. Only the optional rows are tappable, and each passes
 * the whole state plus a ProfileCourseAction to onCourseClicked.
 */
@Composable
fun CourseDetails(
    state: ProfileCourseState,
    onCourseClicked: ProfileCourseClickAction,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, LocalThemeColors.current.border, RoundedCornerShape(12.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. For example, a count of 3 selects the "other" quantity and fills in 3.
            ActionItem(
                text = pluralStringResource(2131755034, state.count, state.count),
                icon = 2131231191
            )
            ActionItem(
                text = stringResource(2131886575, state.subtitle),
                icon = 2131231285
            )
            ActionItem(
                text = pluralStringResource(2131755070, state.score, state.score),
                icon = 2131231076
            )
            // The row appears only when both the target and the label are non-null. The target
            // itself is only null-checked here, and the callback receives the full state rather
            // than the target.
            if (state.primaryTarget != null && state.primaryLabel != null) {
                ActionItem(
                    text = state.primaryLabel,
                    icon = 2131231145,
                    onClick = { onCourseClicked(state, ProfileCourseAction.OPEN_PROFILE) }
                )
            }
            if (state.secondaryTarget != null && state.secondaryLabel != null) {
                ActionItem(
                    text = state.secondaryLabel,
                    icon = 2131231277,
                    onClick = { onCourseClicked(state, ProfileCourseAction.OPEN_LOCATION) }
                )
            }
            ActionItem(
                text = stringResource(2131886576, state.footer),
                icon = 2131231018
            )
        }
    }
}
/**
 * Centres an icon, a title, a message and a button both vertically and horizontally within the
 * given modifier.
 */
@Composable
fun ErrorContent(
    state: CallbackDispatcher,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painterResource(2131231105),
            contentDescription = null,
            modifier = Modifier.size((60).dp),
            tint = LocalThemeColors.current.textSecondary)
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131886378),
            color = LocalThemeColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headingStyle)
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(2131888877),
            color = LocalThemeColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        // The CallbackDispatcher is handed straight to AppButton as its second argument.
        // fillMaxWidth(0.5f) limits the button to half the column width.
        AppButton(
            ButtonModel(ButtonStyle.Secondary, stringResource(2131886353)),
            state,
            Modifier.fillMaxWidth(0.5f)
        )
    }
}

/**
 * Shows one row per IxveLioPlayerState with a 10 dp vertical padding. The trailing element depends
 * on friendAddState, and onClick receives the same state object that the row was built from.
 */
@Composable
fun DeviceRow(
    state: IxveLioPlayerState,
    onClick: (IxveLioPlayerState) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserAvatar(AvatarImage(state.avatar), 50)
        // weight(1f) lets the name column take all width left after the avatar and the trailing
        // control, which pushes that control to the right edge.
        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
        ) {
            Text(
                text = state.name,
                color = currentColors().textPrimary,
                style = MaterialTheme.typography.emphasisStyle,
            )
            Text(
                text = "@${state.username}",
                color = currentColors().textSecondary,
                style = MaterialTheme.typography.labelStyle,
            )
        }
        // This is a when statement without an else branch. Any friendAddState other than the two
        // listed values draws no trailing element.
        when (state.friendAddState) {
            FriendAddState.CAN_REQUEST -> {
                Row(horizontalArrangement = Arrangement.Center) {
                    // The icon button is 44 by 36 dp on a rounded 8 dp background, with a 20 dp
                    // icon tinted in the onButton color.
                    AppIconButton(
                        IconSource(2131231228),
                        { onClick(state) },
                        Modifier
                            .background(currentColors().buttonBackground, RoundedCornerShape(8.dp))
                            .height(36.dp)
                            .width(44.dp),
                        20.dp,
                        currentColors().onButton
                    )
                }
            }

            FriendAddState.REQUESTED -> {
                Row(horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = stringResource(2131888055),
                        color = currentColors().textSecondary,
                        fontStyle = FontStyle.Italic,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Returns false for a null receiver without touching reflection. Otherwise it looks up a public
 * no-argument isConnected method at runtime and casts the result to Boolean.
 */
fun BluetoothDevice?.isDeviceConnected(): Boolean {
    if (this == null) return false
    return try {
        // isConnected is a hidden API, so it is called through reflection
        val method = this.javaClass.getMethod("isConnected")
        method.invoke(this) as Boolean
    } catch (e: Exception) {
        // Any reflection failure is rethrown as IllegalStateException rather than returning false.
        // This covers a missing method, an access problem or an exception thrown inside the
        // invoked method, so callers must expect the exception.
        throw IllegalStateException(e)
    }
}

// Matches the Client Characteristic Configuration descriptor (0x2902)
fun BluetoothGattDescriptor.isClientConfigDescriptor(): Boolean {
    // UUID.toString yields lowercase hex, so both sides are uppercased before comparing, which
    // makes the check case-insensitive. Locale.US keeps the casing independent of the device
    // locale.
    return this.uuid.toString().uppercase(Locale.US) == "00002902-0000-1000-8000-00805F9B34FB".uppercase(Locale.US)
}


/**
 * As a const val, ZERO is a compile-time constant and is inlined at each use site.
 */
const val ZERO = 0
