/*
 * Gathers standalone Compose pieces for a players screen: a map circle node, a create-account
 * list, a device status card, a "see all" link row, and a replacement rule for O_2 values. Each
 * composable keeps no state of its own. Each one draws from the data it is given and sends taps
 * and edits back through the caller's lambdas, so the caller owns every state change. MapCircle
 * has to be composed inside map content, because it needs that composition's MapApplier. The other
 * composables can sit in any layout.
 */
package app.players.screen

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadType
import buttons.AppButton
import buttons.ButtonData
import buttons.ButtonStyle
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.compose.CircleNode
import com.google.maps.android.compose.MapApplier
import com.fenvilin.android.screens.players.PlayersViewModel
import com.fenvilin.android.surveys.SurveyTrigger
import com.fenvilin.android.ui.dialogs.players.FindFriendDialog
import com.fenvilin.android.ui.dialogs.players.add.AddPlayerDialog
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheet
import com.fenvilin.android.utils.ObserveAsEvents
import jaldaren.JaldaRenAppStatus
import jaldaren.DeviceCardState
import createaccount.CreateAccountState
import createaccount.createAccountItems
import dialogs.OkayDialog
import findfriend.FindFriendDialogData
import kotlinx.coroutines.flow.receiveAsFlow
import palette.appColors
import scaffold.AppScaffold
import sorting.SortSelector
import surveyscreens.SurveyScreen
import theme.LocalAppColors
import theme.caption
import theme.emphasized
import theme.linkStyle
import w3.M_2
import w3.N_2
import w3.O_2

/**
 * Adds one Circle to the map in factory and keeps it in sync through update. On the first
 * composition Compose runs update right after factory, so each set call also applies its starting
 * value, such as visible. After that, a setter runs again only when its value differs from the one
 * it remembered.
 */
@Composable
fun MapCircle(
    center: LatLng,
    fillColor: Color,
    radius: Double,
    strokeColor: Color,
    strokePattern: List<PatternItem>? = null,
    strokeWidth: Float,
    visible: Boolean = true,
    onClick: (Circle) -> Unit = {},
) {
    // The safe cast gives null outside map content, and so does a missing map. In either case the
    // factory's checkNotNull throws IllegalStateException.
    val mapApplier = currentComposer.applier as? MapApplier
    // The node and applier types must match the parent composition, because ComposeNode inserts
    // the CircleNode through that applier. Setters passed fixed values (false, null, 0f) never see
    // a change, so they take effect only once.
    ComposeNode<CircleNode, MapApplier>(
        factory = {
            val circle = checkNotNull(
                mapApplier?.map?.addCircle(
                    CircleOptions()
                        .center(center)
                        .clickable(false)
                        .fillColor(fillColor.toArgb())
                        .radius(radius)
                        .strokeColor(strokeColor.toArgb())
                        .strokePattern(strokePattern)
                        .strokeWidth(strokeWidth)
                        .visible(true)
                        .zIndex(0f)
                )
            )
            CircleNode(circle, onClick)
        },
        update = {
            set(onClick) { this.onCircleClick = it }
            set(center) { this.circle.center = it }
            set(false) { this.circle.isClickable = it }
            set(fillColor) { this.circle.fillColor = it.toArgb() }
            set(radius) { this.circle.radius = it }
            set(strokeColor) { this.circle.strokeColor = it.toArgb() }
            set(strokePattern) { this.circle.strokePattern = it }
            set(strokeWidth) { this.circle.strokeWidth = it }
            set(null as Any?) { this.circle.tag = it }
            set(visible) { this.circle.isVisible = it }
            set(0f) { this.circle.zIndex = it }
        }
    )
}

/**
 * All field values come in through state, and every edit or tap goes out through a callback, so
 * the caller must feed changes back as a new state.
 */
@Composable
fun CreateAccountScreen(
    state: CreateAccountState,
    onLoginClicked: () -> Unit,
    onPlayerNameChanged: (String) -> Unit,
    onUsernameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onCreateAccountClicked: () -> Unit,
    onTermsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onOkayDialogDismissed: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The dialog stays on screen as long as state.okayDialog is non-null. For it to close,
    // onOkayDialogDismissed has to lead to a state without it.
    state.okayDialog?.let {
        OkayDialog(it, onOkayDialogDismissed)
    }
    // Because pointerInput is keyed on Unit, one tap detector lives across recompositions and
    // keeps the focusManager it captured the first time.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            // tapping outside the fields hides the keyboard
            .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } }
            .padding(horizontal = 12.dp)
    ) {
        // Several parameters here share a function type, so swapping two String callbacks or two
        // click callbacks would still compile. The argument order must match what
        // createAccountItems expects.
        createAccountItems(
            state,
            onPlayerNameChanged,
            onUsernameChanged,
            onPasswordChanged,
            onEmailChanged,
            onTermsClicked,
            onPrivacyClicked,
            onCreateAccountClicked,
            onLoginClicked
        )
    }
}

/**
 * Lays out the title, image and description from DeviceCardState, then an optional store link, a
 * connection-status row, and a row with a disconnect button next to a slot chosen by appStatus.
 */
@Composable
fun JaldaRenDeviceCard(
    state: DeviceCardState,
    onInstallOrUpdateClicked: () -> Unit,
    onDisconnectClicked: () -> Unit,
    onCommunicationIssueClicked: () -> Unit,
) {
    // Read once, so that the status row's clickability, icon tint, label and trailing icon all
    // agree.
    val isConnected = state.isConnected
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = state.title,
            color = appColors().headline,
            style = MaterialTheme.typography.emphasized
        )
        Spacer(Modifier.height(12.dp))
        Image(painter = painterResource(2131230975), contentDescription = null)
        Spacer(Modifier.height(12.dp))
        Text(
            text = state.description,
            modifier = Modifier.fillMaxWidth(),
            color = appColors().body,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // The store link is drawn only when state.showStoreLink is true.
        if (state.showStoreLink) {
            Spacer(Modifier.height(12.dp))
            // The plain leading text and a space go outside the annotation. Only the link span
            // lies between pushStringAnnotation and pop, so only that span carries the tag.
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = appColors().body)) {
                    append(stringResource(2131886142))
                    append(" ")
                }
                pushStringAnnotation("jaldaRen", "launch connect IQ store")
                withStyle(SpanStyle(color = appColors().link)) {
                    append(stringResource(2131886141))
                }
                pop()
            }
            // onClick receives the character offset of the tap. Looking up the range [offset,
            // offset] finds the tag only when the tap hit the link span. For example, a tap on the
            // leading plain word returns an empty list and nothing fires.
            ClickableText(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                onClick = { offset ->
                    text.getStringAnnotations("jaldaRen", offset, offset).firstOrNull()?.let {
                        onInstallOrUpdateClicked()
                    }
                }
            )
        }
        Spacer(Modifier.height(12.dp))
        // The row is clickable only while disconnected, so onCommunicationIssueClicked cannot fire
        // when connected. The bare Modifier leaves the row inert.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (!isConnected) {
                        Modifier.clickable { onCommunicationIssueClicked() }
                    } else {
                        Modifier
                    }
                ),
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(2131231328),
                contentDescription = null,
                tint = if (isConnected) appColors().body else appColors().warning
            )
            Spacer(Modifier.width(4.dp))
            // Connected shows body-colored text. Disconnected shows emphasized text in the warning
            // color, matching the tint of the icon above.
            if (isConnected) {
                Text(
                    text = stringResource(2131886148),
                    color = appColors().body,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                Text(
                    text = stringResource(2131886144),
                    color = appColors().warning,
                    style = MaterialTheme.typography.emphasized
                )
            }
            // The trailing icon appears only when disconnected. Color.Unspecified draws it with
            // its own colors rather than a tint.
            if (!isConnected) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(2131231139),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The disconnect button and the status slot each take weight 1f, so they split the
            // width left after the 4 dp spacer equally.
            AppButton(
                ButtonData(ButtonStyle.Outline, stringResource(2131886233), 2131231166),
                { onDisconnectClicked() },
                Modifier.weight(1f)
            )
            Spacer(Modifier.width(4.dp))
            // NotInstalled and UpdateAvailable both call onInstallOrUpdateClicked and differ only
            // in button style and label. NotSupported shows faded caption text instead of a
            // button, so there is nothing to tap there.
            when (state.appStatus) {
                JaldaRenAppStatus.NotSupported -> {
                    // The 0.3 alpha on the link color marks this text as unavailable rather than
                    // tappable.
                    Text(
                        text = stringResource(2131886275),
                        modifier = Modifier.weight(1f),
                        color = appColors().link.copy(alpha = 0.3f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption
                    )
                }
                JaldaRenAppStatus.NotInstalled -> {
                    AppButton(
                        ButtonData(ButtonStyle.Primary, stringResource(2131887299), 2131231107),
                        { onInstallOrUpdateClicked() },
                        Modifier.weight(1f)
                    )
                }
                JaldaRenAppStatus.UpdateAvailable -> {
                    AppButton(
                        ButtonData(ButtonStyle.Highlight, stringResource(2131886274), 2131231107),
                        { onInstallOrUpdateClicked() },
                        Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * The caller's modifier comes before clickable, so any padding it adds lies outside the touch
 * target. The full-width row inside that padding is what responds to taps.
 */
@Composable
fun SeeAllRow(onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131886459),
            color = LocalAppColors.current.text,
            style = MaterialTheme.typography.linkStyle
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(2131231046),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalAppColors.current.text
        )
    }
}

/**
 * Whether this hint should replace [previous] for the given [loadType].
 */
fun O_2.takesPriorityOver(previous: O_2?, loadType: LoadType): Boolean {
    // With no previous value, the receiver always takes priority.
    if (previous != null) {
        // These two checks come before any comparison of values, and they make the rule
        // asymmetric. An M_2 always replaces an N_2, and an N_2 never replaces an M_2, whatever
        // the loadType.
        if (previous is N_2 && this is M_2) {
            return true
        }
        if (this is N_2 && previous is M_2) {
            return false
        }
        // When c and d both match, the receiver loses if previous.a(loadType) is less than or
        // equal to its own, so it wins only with a strictly smaller value. For example, previous 5
        // and receiver 3 gives 5 <= 3, which is false, so the result is true. Previous 3 and
        // receiver 3 returns false.
        if (c == previous.c && d == previous.d && previous.a(loadType) <= a(loadType)) {
            return false
        }
    }
    // Every other case wins: a differing c or d, or a matching pair whose previous value is
    // larger.
    return true
}
