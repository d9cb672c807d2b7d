/*
 * Renders the navigation drawer behind the "more" screen. MoreDrawer connects a MoreViewModel,
 * injected through Koin by default, to one-shot events, lifecycle callbacks, back presses and an
 * overlay layer, and then draws the drawer body inside that overlay. MoreDrawerContent builds a
 * scrolling list from MoreDrawerUiState and places a divider and a fixed account row beneath it.
 * The list holds an optional update banner, titled sections of rows, an action that depends on
 * sign-in state, and footer buttons. The other composables hold no state of their own: they
 * display values and pass clicks back through the lambdas they receive.
 */
package com.fenvilin.android.screens.more

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.q
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.getAppVersionLabel
import ui.buttons.ButtonState
import components.CompactButtonStyle
import components.IconButtonState
import components.StyledButton
import components.StyledIconButton
import components.WideButtonStyle
import kotlinx.coroutines.flow.receiveAsFlow
import composables.OnLifecycleEvent
import morestate.MoreDrawerUiState
import app.more.MoreRowState
import org.koin.androidx.compose.koinViewModel
import overlay.NoScreenOverlay
import r3.D_2
import screen.OverlayScreen
import app.theme2.LocalThemeColors
import theme.drawerTitle
import theme.emphasizedLabel
import theme.rowLabel
import theme.sectionHeader
import themeutil.currentThemeColors

/**
 * Entry point for the drawer. The model defaults to koinViewModel(), so a caller passes one only
 * to substitute it, for example in a preview or test.
 */
@Composable
fun MoreDrawer(
    activity: Activity,
    navController: D_2,
    drawerState: DrawerState,
    onExitClicked: () -> Unit,
    modifier: Modifier = Modifier,
    model: MoreViewModel = koinViewModel(),
) {
    // Events are pulled from the channel through receiveAsFlow, so each event reaches a single
    // collector once. handleMoreDrawerEvent receives the nav controller and the activity so it can
    // act on that event.
    ObserveAsEvents(model.events.channel.receiveAsFlow(), null) { event ->
        handleMoreDrawerEvent(event, navController, activity)
    }
    // Forwards each lifecycle event of the hosting owner to the model.
    OnLifecycleEvent(null) { event -> model.onLifecycleEvent(event) }
    // Back presses are intercepted only while the drawer's current value is Open. When it is
    // closed, back presses go to whatever other handlers are registered.
    BackHandler(enabled = drawerState.currentValue == DrawerValue.Open) { onExitClicked() }
    // NoScreenOverlay is the value until the LiveData emits, so the first composition shows no
    // overlay.
    val value by model.overlayState.observeAsState(NoScreenOverlay)
    // OverlayScreen draws the drawer body as its content and shows the current overlay over it.
    // Each dialog, banner and sheet callback goes to the model method of the same name.
    OverlayScreen(
        value,
        modifier,
        onLocalNotificationBannerDismissed = model::onLocalNotificationBannerDismissed,
        onOkayDialogDismissed = model::onOkayDialogDismissed,
        onYesNoDialogSelection = model::onYesNoDialogSelection,
        onYesNoDialogDismissed = model::onYesNoDialogDismissed,
        onYesNoNeutralDialogSelection = model::onYesNoNeutralDialogSelection,
        onYesNoNeutralDialogDismissed = model::onYesNoNeutralDialogDismissed,
        onCreateAccountClicked = model::onCreateAccountClicked,
        onLogInClicked = model::onLogInClicked,
        onAccountRequiredBottomSheetDismissed = model::onAccountRequiredBottomSheetDismissed,
    ) {
        // The state is collected inside the content lambda, so a new uiState recomposes only this
        // part and not the overlay wiring above it.
        val uiState by model.uiState.collectAsState()
        Column {
            // ExitRow sits outside MoreDrawerContent's lazy list, so it stays at the top while the
            // list scrolls.
            ExitRow(onExitClicked)
            // These callbacks are positional and must keep MoreDrawerContent's parameter order.
            // Swapping two callbacks of the same type, such as the footer start and footer end
            // handlers, would still compile but route clicks to the wrong handler.
            MoreDrawerContent(
                uiState,
                model::onRowClicked,
                model::onSignOutClicked,
                model::onActionButtonClicked,
                model::onFooterStartClicked,
                model::onSignInClicked,
                model::onDarkModeToggled,
                model::onFooterEndClicked,
                model::onUpdateBannerClicked,
            )
        }
    }
}

@Composable
fun MoreDrawerContent(
    state: MoreDrawerUiState,
    onRowClicked: (MoreRowState) -> Unit,
    onSignOutClicked: () -> Unit,
    onActionButtonClicked: () -> Unit,
    onFooterStartClicked: () -> Unit,
    onSignInClicked: () -> Unit,
    onDarkModeToggled: (Boolean) -> Unit,
    onFooterEndClicked: () -> Unit,
    onUpdateBannerClicked: () -> Unit,
) {
    // The color is read here because the drawBehind lambda is not composable and cannot read
    // LocalThemeColors itself.
    val borderColor = LocalThemeColors.current.borderColor

    Column(
        modifier = Modifier
            .background(LocalThemeColors.current.sectionBackground)
            // Border line along the drawer's end edge
            .drawBehind {
                // Draws a vertical line at x = size.width from top to bottom. 1.dp becomes pixels
                // using the draw scope's density, so at density 2.0 the stroke is 2px wide.
                drawLine(
                    color = borderColor,
                    start = Offset(size.width, 0f),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            },
    ) {
        // weight(1f) gives the list all height left over, which keeps the divider and the account
        // section pinned to the bottom of the column.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // The update banner, when shown, is always the first list item.
            if (state.showUpdateBanner) {
                item { VersionFooter(onUpdateBannerClicked) }
            }
            // Each section adds one header item and then one item per row. For example, sections
            // with 3 and 4 rows add 2 + 3 + 4 = 9 items.
            state.sections.forEach { section ->
                item { SectionHeader(section.title) }
                items(section.rows) { row -> MoreListRow(row, onRowClicked) }
            }
            // A single item whose content switches on isSignedIn: SignOutSection when signed in,
            // DrawerActionButton otherwise.
            item {
                if (state.isSignedIn) {
                    SignOutSection(onSignOutClicked)
                } else {
                    DrawerActionButton(onActionButtonClicked)
                }
            }
            // The footer is the last list item, so it scrolls with the list rather than staying
            // fixed.
            item { FooterActions(onFooterStartClicked, onFooterEndClicked) }
        }

        HorizontalDivider(thickness = 1.dp, color = LocalThemeColors.current.dividerColor)

        // onSignInClicked is bound to the row click and onDarkModeToggled to the trailing icon
        // button.
        AccountSection(state.isSignedIn, onSignInClicked, onDarkModeToggled)
    }
}

/**
 * Bottom row of the drawer. The whole row is clickable only when signedIn is true, and then it
 * calls onSignIn. The trailing icon button passes the dark-theme value that was read at
 * composition to onSignOut.
 */
@Composable
fun AccountSection(
    signedIn: Boolean,
    onSignIn: () -> Unit,
    onSignOut: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // isSystemInDarkTheme reflects the device configuration, so the icon choice and the value
    // passed on click follow the system setting.
    val isDarkTheme = isSystemInDarkTheme()
    Row(
        modifier = modifier
            .clickable(enabled = signedIn, onClick = { onSignIn() })
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When signed in, the row shows a settings icon and label. The label's weight pushes the
        // icon button to the end.
        if (signedIn) {
            Icon(
                painter = painterResource(R.drawable.ic_general_preferences),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalThemeColors.current.textSecondary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.settings),
                modifier = Modifier.weight(1f),
                color = LocalThemeColors.current.textPrimary,
                style = MaterialTheme.typography.rowLabel,
            )
            Spacer(modifier = Modifier.width(8.dp))
        } else {
            // When signed out, this weighted spacer takes the label's place, so the icon button
            // still ends up at the far end.
            Spacer(modifier = Modifier.weight(1f))
        }
        // Icon depends on whether the dark theme is active
        StyledIconButton(
            IconButtonState(if (isDarkTheme) 2131231188 else 2131231189),
            { onSignOut(isDarkTheme) },
            size = 20.dp,
            tint = LocalThemeColors.current.textSecondary,
        )
    }
}

/**
 * Row with a label that fills the width and a compact button at the end that calls onSignOut.
 */
@Composable
fun SignOutSection(
    onSignOut: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.rowBackground)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(2131886438),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.emphasizedLabel,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Zero content padding keeps the compact button tight to its text.
        StyledButton(
            ButtonState(CompactButtonStyle, stringResource(2131886267)),
            onSignOut,
            contentPadding = PaddingValues(0.dp),
        )
    }
}

/**
 * Full-width button that is shown in place of SignOutSection when the user is not signed in.
 */
@Composable
fun DrawerActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with full width and padding, so padding passed in by the
    // caller is applied before this padding.
    StyledButton(
        ButtonState(WideButtonStyle, stringResource(2131888306)),
        onClick,
        modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp),
        PaddingValues(0.dp),
    )
}

/**
 * Header row with a title and an exit icon button. The title's weight pushes the button to the
 * end.
 */
@Composable
fun ExitRow(
    onExitClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(2131886294),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.drawerTitle,
        )
        Spacer(modifier = Modifier.width(8.dp))
        StyledIconButton(
            IconButtonState(R.drawable.ic_navigation_exit),
            onExitClicked,
            size = 16.dp,
            tint = LocalThemeColors.current.textSecondary,
        )
    }
}

/**
 * The whole row is clickable and passes its own MoreRowState to onClick, so one handler can serve
 * every row.
 */
@Composable
fun MoreListRow(
    row: MoreRowState,
    onClick: (MoreRowState) -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = { onClick(row) })
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon, title and arrow flag all come from rowType. The row itself contributes only
        // the badge count.
        val rowType = row.rowType
        Icon(
            painter = painterResource(rowType.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalThemeColors.current.textSecondary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(rowType.titleRes),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.rowLabel,
        )
        // The trailing arrow is drawn only for row types whose showArrow is true.
        if (rowType.showArrow) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalThemeColors.current.textSecondary,
            )
        }

        // The badge appears for any count other than zero and shows the number as it is. A count
        // of 3 displays "3".
        if (row.notificationBubbleCount != 0) {
            Badge {
                Text(text = row.notificationBubbleCount.toString())
            }
        }
    }
}

/**
 * Full-width header with the section background. Its top padding of 24dp against a bottom padding
 * of 8dp sets the gap from the previous section.
 */
@Composable
fun SectionHeader(title: String) =
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.sectionBackground)
            .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 8.dp),
        color = LocalThemeColors.current.textPrimary,
        style = MaterialTheme.typography.sectionHeader,
    )

/**
 * Two 40dp icon buttons, 12dp apart and centered, with a line of text beneath them. The first
 * button calls onSignOut and the second calls onExit.
 */
@Composable
fun FooterActions(
    onSignOut: () -> Unit,
    onExit: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            StyledIconButton(
                IconButtonState(2131231153),
                { onSignOut() },
                size = 40.dp,
                tint = LocalThemeColors.current.iconButtonTint,
            )
            Spacer(modifier = Modifier.width(12.dp))
            StyledIconButton(
                IconButtonState(2131231111),
                { onExit() },
                size = 40.dp,
                tint = LocalThemeColors.current.iconButtonTint,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.drawer_disconnect),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Clickable banner that shows an icon, a centered title, the app version and two trailing icons.
 * Its colors come from currentThemeColors() rather than LocalThemeColors.
 */
@Composable
fun VersionFooter(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(currentThemeColors().rowBackground)
            .clickable(onClick = { onClick() })
            .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131231272),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = currentThemeColors().iconButtonTint,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(2131888805),
                color = currentThemeColors().textPrimary,
                style = MaterialTheme.typography.emphasizedLabel,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The label from getAppVersionLabel is formatted into version_placeholder.
            Text(
                text = stringResource(R.string.version_placeholder, LocalContext.current.getAppVersionLabel()),
                color = currentThemeColors().textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The first trailing icon is tinted with highlightTint and the second with textSecondary,
        // with 8dp between them.
        Icon(
            painter = painterResource(2131231102),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = currentThemeColors().highlightTint,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(2131231048),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = currentThemeColors().textSecondary,
        )
    }
}
