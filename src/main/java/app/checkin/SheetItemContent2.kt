/*
 * Builds the body of one bottom-sheet list item as a composable lambda for a LazyItemScope, and an
 * integer kind chooses which of several fixed layouts it draws. Most layouts pair a styled primary
 * button with a secondary one, often under an icon or image and centered title and body text;
 * kinds 8, 9 and every other value draw a single row instead. Each click target is an action
 * object built from the two callbacks, the SheetState and the CoroutineScope, and it is wrapped in
 * remember keyed on exactly what it captures. A recomposition therefore reuses the same instance
 * until one of those inputs changes. The outer function is not itself composable: it only captures
 * its arguments, and every stringResource, theme lookup and remember runs later, each time the
 * returned lambda is composed.
 */
package app.checkin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.IndexedAction
import app.compose.screens2.ConnectionRow
import app.players.screen.ActionRow
import app.sheet.BottomSheetButtonState
import app.theme2.LocalThemeColors
import app.theme2.bodyStyle
import app.theme2.headlineStyle
import app.theme2.titleStyle
import ui.buttons.ButtonState
import app.ui.buttons.PrimaryButtonState
import ui.buttons.SecondaryButtonState
import app.ui.buttons.StyledStateButton
import ui.buttons.SubmitButtonStyle
import app.ui.buttons.TertiaryButtonState
import app.ui.buttons.TextButtonState
import com.fenvilin.android.ui.sheets.SheetActionHandler
import com.fenvilin.android.ui.sheets.SheetSelectionAction
import com.fenvilin.android.ui.sheets.event.CheckInOrDateFilterAction
import com.fenvilin.android.ui.sheets.event.division.SelectDivisionLaunchAction
import com.fenvilin.android.ui.sheets.event.division.DivisionSheetAction
import com.fenvilin.android.ui.sheets.event.handicap.EventHandicapCheckInLaunchAction
import com.fenvilin.android.ui.sheets.event.handicap.EventHandicapLaunchAction
import com.fenvilin.android.ui.sheets.roundRatings.RoundRatingErrorDismissAction
import com.fenvilin.android.ui.sheets.roundRatings.RoundRatingErrorRetryAction
import com.fenvilin.android.ui.sheets.upgrade.UpgradeFailureOrWrongAccountAction
import com.fenvilin.android.ui.sheets.upgrade.UpgradeSheetKindAction
import com.fenvilin.android.ui.sheets.watch.WearOsSheetLaunchAction
import kotlinx.coroutines.CoroutineScope

/** Lazy list item content of the bottom sheets; [kind] selects which sheet's item is drawn. */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetItemContent2(
    kind: Int,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    state: SheetState,
    callbacks: CoroutineScope,
): @Composable LazyItemScope.() -> Unit =
    {
        when (kind) {
            // Kind 0 stacks two full-width buttons inside a column inset 12dp at the sides and
            // 16dp at top and bottom. The confirm action captures both callbacks. The cancel
            // action captures only onSecondAction, with the constant 1.
            0 -> {
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)) {
                    // The button state pairs a style object with a label looked up by resource id;
                    // it is rebuilt on every composition, so a configuration change such as a new
                    // locale picks up the new text.
                    val confirmButtonState =
                        ButtonState(
                            PrimaryButtonState,
                            stringResource(2131887158),
                        )
                    // The keys match the four values the action captures. If a caller passes a new
                    // lambda instance, a fresh action is built, so no button keeps calling a stale
                    // callback; otherwise the same object survives recomposition.
                    val onConfirm =
                        remember(callbacks, state, onFirstAction, onSecondAction) {
                            CheckInOrDateFilterAction(0, onFirstAction, onSecondAction, state, callbacks)
                        }
                    StyledStateButton(
                        confirmButtonState,
                        onConfirm,
                        Modifier
                            .fillMaxWidth(),
                    )
                    // Fixed 8dp gap between the two buttons of this layout.
                    Spacer(Modifier.height(8.dp))
                    val cancelButtonState =
                        ButtonState(
                            SecondaryButtonState,
                            stringResource(2131886206),
                        )
                    // onFirstAction is not passed to this action, so it is left out of the keys
                    // and a change to it does not rebuild the action.
                    val onCancel =
                        remember(callbacks, state, onSecondAction) {
                            SelectDivisionLaunchAction(callbacks, state, onSecondAction, 1)
                        }
                    StyledStateButton(
                        cancelButtonState,
                        onCancel,
                        Modifier.fillMaxWidth(),
                    )
                }
            }
            // Kind 1 emits a single text-style button with no wrapping column. Because padding
            // comes after fillMaxWidth, the 12dp inset is taken from inside the full width rather
            // than added to it.
            1 -> {
                val confirmButtonState =
                    ButtonState(
                        TextButtonState,
                        stringResource(2131887054),
                    )
                val onConfirm =
                    remember(callbacks, state, onFirstAction, onSecondAction) {
                        DivisionSheetAction(onFirstAction, onSecondAction, state, callbacks)
                    }
                StyledStateButton(
                    confirmButtonState,
                    onConfirm,
                    Modifier.fillMaxWidth().padding(12.dp),
                )
            }
            // Maps the sheet kind onto the value the actions expect: kind 2 gives actionKind 0 and
            // kind 3 gives 1, so the two sheets differ only in what their actions receive.
            2, 3 -> {
                // Both handicap sheets share the layout; the kind is handed on to the actions.
                val actionKind = if (kind == 2) 0 else 1
                // Only vertical padding is applied here, unlike kind 0, which also insets 12dp
                // horizontally, so these buttons run to the item's full width.
                Column(
                    modifier =
                        Modifier
                            .padding(vertical = 16.dp),
                ) {
                    val confirmButtonState =
                        ButtonState(
                            PrimaryButtonState,
                            stringResource(2131886265),
                        )
                    // actionKind is a key alongside the captured callback, sheet state and scope,
                    // so the launch action always carries the value derived for this branch.
                    val onConfirm =
                        remember(callbacks, state, onFirstAction, actionKind) {
                            EventHandicapLaunchAction(callbacks, state, onFirstAction, actionKind)
                        }
                    StyledStateButton(
                        confirmButtonState,
                        onConfirm,
                        Modifier.fillMaxWidth(),
                    )
                    Spacer(Modifier.height(8.dp))
                    val cancelButtonState =
                        ButtonState(
                            SecondaryButtonState,
                            stringResource(2131886210),
                        )
                    // This action takes both callbacks plus actionKind, so all five values it
                    // captures are keys.
                    val onCancel =
                        remember(callbacks, state, onSecondAction, onFirstAction, actionKind) {
                            EventHandicapCheckInLaunchAction(actionKind, onSecondAction, onFirstAction, state, callbacks)
                        }
                    StyledStateButton(
                        cancelButtonState,
                        onCancel,
                        Modifier.fillMaxWidth(),
                    )
                }
            }
            // Kind 4 is a centered column of icon, title, body and two buttons. Its vertical
            // rhythm is 24dp above the icon, 22dp, 16dp and 24dp between blocks, 4dp between the
            // buttons and 24dp at the bottom.
            4 -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // A null contentDescription leaves the icon out of accessibility
                    // announcements. The tint is read from LocalThemeColors at composition, so a
                    // theme change recolors it on the next recomposition.
                    Icon(
                        painter = painterResource(2131231102),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(98.dp),
                        tint = LocalThemeColors.current.icon_tint,
                    )

                    Spacer(modifier = Modifier.height(22.dp))
                    val label = stringResource(2131888394)
                    Text(
                        text = label,
                        style = MaterialTheme.typography.titleStyle(),
                        color = LocalThemeColors.current.on_surface_primary,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    val label1 = stringResource(2131888393)
                    // Center alignment only matters once the body wraps onto several lines. The
                    // title above has no textAlign, but the column still centers its box.
                    Text(
                        text = label1,
                        style = MaterialTheme.typography.bodyStyle(),
                        color = LocalThemeColors.current.on_surface_primary,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    val confirmButtonState =
                        ButtonState(
                            PrimaryButtonState,
                            stringResource(2131886353),
                        )
                    val onConfirm =
                        remember(callbacks, state, onFirstAction, onSecondAction) {
                            RoundRatingErrorRetryAction(onFirstAction, onSecondAction, state, callbacks)
                        }
                    // The retry action captures both callbacks, the sheet state and the scope,
                    // matching the four remember keys above.
                    StyledStateButton(
                        confirmButtonState,
                        onConfirm,
                        Modifier
                            .fillMaxWidth(),
                    )
                    // A 4dp gap separates the buttons here, tighter than the 8dp used in kinds 0,
                    // 2 and 3.
                    Spacer(modifier = Modifier.height(4.dp))
                    val cancelButtonState =
                        ButtonState(
                            SecondaryButtonState,
                            stringResource(2131886206),
                        )
                    // The dismiss action is built from onFirstAction only, so onSecondAction is
                    // not reachable from this button.
                    val onCancel =
                        remember(callbacks, state, onFirstAction) {
                            RoundRatingErrorDismissAction(onFirstAction, state, callbacks)
                        }
                    StyledStateButton(
                        cancelButtonState,
                        onCancel,
                        Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            // Kind 5 shares its image, title string and overall layout with kind 6 and differs in
            // the body string and both actions. The overload at the end of the file always draws
            // this branch.
            5 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Image, unlike Icon above, applies no tint by default, so the drawable's own
                    // colors are shown; the 200dp size is fixed regardless of width.
                    Image(
                        painter = painterResource(2131231381),
                        contentDescription = null,
                        modifier = Modifier.size(200.dp),
                    )
                    Spacer(modifier = Modifier.height(36.dp))
                    val label = stringResource(2131887026)
                    val style = MaterialTheme.typography.titleStyle()
                    Text(
                        text = label,
                        style = style,
                        color = LocalThemeColors.current.on_surface_primary,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.height(4.dp))
                    val label1 = stringResource(2131887288)
                    val style1 = MaterialTheme.typography.bodyStyle()
                    Text(
                        text = label1,
                        style = style1,
                        color = LocalThemeColors.current.on_surface_primary,
                        textAlign = TextAlign.Center,
                    )

                    // No spacer precedes this button; its top padding of 40dp supplies the gap
                    // below the body text, again applied inside the full width.
                    val confirmButtonState =
                        ButtonState(
                            TextButtonState,
                            stringResource(2131888002),
                        )
                    // Only onFirstAction is captured, together with the constant 18, so that
                    // callback is the sole key.
                    val onConfirm = remember(onFirstAction) { IndexedAction(18, onFirstAction) }
                    StyledStateButton(
                        confirmButtonState,
                        onConfirm,
                        Modifier.fillMaxWidth().padding(top = 40.dp),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    val cancelButtonState =
                        ButtonState(
                            TertiaryButtonState,
                            stringResource(2131886206),
                        )
                    // The same action class serves kind 6 with the constant 1 and onFirstAction.
                    // Here it gets 0 and onSecondAction, so the two cancel buttons invoke
                    // different callbacks.
                    val onCancel =
                        remember(callbacks, state, onSecondAction) {
                            UpgradeSheetKindAction(callbacks, state, onSecondAction, 0)
                        }
                    StyledStateButton(
                        cancelButtonState,
                        onCancel,
                        Modifier.fillMaxWidth().padding(bottom = 40.dp),
                    )
                }
            }
            // Kind 6 repeats the kind 5 layout and spacing. Only the body string, the confirm
            // action and the cancel callback and constant differ.
            6 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(2131231381),
                        contentDescription = null,
                        modifier = Modifier.size(200.dp),
                    )
                    Spacer(modifier = Modifier.height(36.dp))
                    val label = stringResource(2131887026)
                    val style = MaterialTheme.typography.titleStyle()
                    Text(
                        text = label,
                        style = style,
                        color = LocalThemeColors.current.on_surface_primary,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.height(4.dp))
                    val label1 = stringResource(2131887027)
                    val style1 = MaterialTheme.typography.bodyStyle()
                    Text(
                        text = label1,
                        style = style1,
                        color = LocalThemeColors.current.on_surface_primary,
                        textAlign = TextAlign.Center,
                    )

                    val confirmButtonState =
                        ButtonState(
                            TextButtonState,
                            stringResource(2131886353),
                        )
                    // Constant 0 and both callbacks go to this action, so all four captured values
                    // are keys.
                    val onConfirm =
                        remember(callbacks, state, onFirstAction, onSecondAction) {
                            UpgradeFailureOrWrongAccountAction(0, onFirstAction, onSecondAction, state, callbacks)
                        }
                    StyledStateButton(
                        confirmButtonState,
                        onConfirm,
                        Modifier.fillMaxWidth().padding(top = 40.dp),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    val cancelButtonState =
                        ButtonState(
                            TertiaryButtonState,
                            stringResource(2131886206),
                        )
                    val onCancel =
                        remember(callbacks, state, onFirstAction) {
                            UpgradeSheetKindAction(callbacks, state, onFirstAction, 1)
                        }
                    // The 40dp bottom padding mirrors the confirm button's top padding and ends
                    // the item.
                    StyledStateButton(
                        cancelButtonState,
                        onCancel,
                        Modifier.fillMaxWidth().padding(bottom = 40.dp),
                    )
                }
            }
            // Kind 7 puts the text above the image, unlike kinds 5 and 6. It uses the headline
            // style for the title and MaterialTheme's bodyMedium directly, not the bodyStyle
            // helper.
            7 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    val label = stringResource(2131888875)
                    Text(
                        text = label,
                        style = MaterialTheme.typography.headlineStyle(),
                        color = LocalThemeColors.current.on_surface_primary,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    val label1 = stringResource(2131888871)
                    Text(
                        text = label1,
                        style = MaterialTheme.typography.bodyMedium,
                        color = LocalThemeColors.current.on_surface_primary,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // With the column's 30dp side padding plus this 40dp, the image is inset 70dp
                    // from each item edge. On a 400dp-wide item it is drawn at most 260dp wide.
                    Image(
                        painter = painterResource(2131231387),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                    val confirmButtonState =
                        ButtonState(
                            PrimaryButtonState,
                            stringResource(2131888870),
                        )
                    // Both buttons use the same action class. Confirm passes onFirstAction with 0
                    // and cancel passes onSecondAction with 1, and each remember is keyed only on
                    // its own callback.
                    val onConfirm =
                        remember(callbacks, state, onFirstAction) {
                            WearOsSheetLaunchAction(callbacks, state, onFirstAction, 0)
                        }
                    // The 12dp horizontal padding inside the 30dp column padding puts each button
                    // 42dp from the item edges.
                    StyledStateButton(
                        confirmButtonState,
                        onConfirm,
                        Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // This button's state takes SubmitButtonStyle where the other branches pass
                    // one of the *ButtonState style objects.
                    val cancelButtonState =
                        ButtonState(
                            SubmitButtonStyle,
                            stringResource(2131887879),
                        )
                    val onCancel =
                        remember(callbacks, state, onSecondAction) {
                            WearOsSheetLaunchAction(callbacks, state, onSecondAction, 1)
                        }
                    StyledStateButton(
                        cancelButtonState,
                        onCancel,
                        Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    )
                }
            }
            // Kind 8 emits a 40dp spacer and an ActionRow directly into the item scope, with no
            // column around them.
            8 -> {
                Spacer(Modifier.height(40.dp))
                // The handler captures both callbacks, the sheet state, the scope and the constant
                // 0, and all except the constant are keys.
                val onClick =
                    remember(callbacks, state, onFirstAction, onSecondAction) {
                        SheetActionHandler(callbacks, state, onFirstAction, onSecondAction, 0)
                    }
                ActionRow(onClick)
            }
            // Kind 9 builds a row from a drawable id, a label and an empty third argument, then
            // draws a 1dp divider under it. The fallback branch below shares this shape but passes
            // 1 to its action and draws no divider.
            9 -> {
                val launchState =
                    BottomSheetButtonState(
                        2131231065,
                        stringResource(2131886439),
                        "",
                    )
                val onSelect =
                    remember(callbacks, state, onFirstAction, onSecondAction) {
                        SheetSelectionAction(callbacks, state, onFirstAction, onSecondAction, 0)
                    }
                ConnectionRow(launchState, onSelect)
                // The divider color comes from the theme's divider slot and is read at composition
                // like the other theme colors.
                HorizontalDivider(thickness = 1.dp, color = LocalThemeColors.current.divider)
            }
            else -> {
                // Every kind not matched above lands here, including negative values and anything
                // above 9. Kind 10 or -1, for example, both draw this row.
                val launchState =
                    BottomSheetButtonState(
                        2131231151,
                        stringResource(2131886267),
                        "",
                    )
                // Same selection action class as kind 9, but with the constant 1 where kind 9
                // passes 0.
                val onSelect =
                    remember(callbacks, state, onFirstAction, onSecondAction) {
                        SheetSelectionAction(callbacks, state, onFirstAction, onSecondAction, 1)
                    }
                ConnectionRow(launchState, onSelect)
            }
        }
    }

/**
 * A convenience overload that fixes kind to 5 and forwards every other argument unchanged, so its
 * callers always get the kind 5 layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetItemContent2(
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    state: SheetState,
    callbacks: CoroutineScope,
): @Composable LazyItemScope.() -> Unit = SheetItemContent2(5, onFirstAction, onSecondAction, state, callbacks)
