/*
 * Packs three captured values and an integer kind into one two-argument function object, so that a
 * single class can serve as many different Compose callbacks. invoke switches on kind and casts
 * the three stored values to the types that branch expects. It then treats the first argument as
 * the Composer, or for kind 7 as a LazyListScope, and calls one composable with a constant passed
 * through updateChangedFlags. The secondary constructors fix the kind for two call shapes and
 * decide which slot holds which value. Values must sit in the slots their branch casts, or invoke
 * throws ClassCastException.
 */
package compose.state

import accountnotice.AccountRequiredState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.f_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.account.edit.CourseDetails
import app.compose.screens2.FeedPostUi
import app.compose.screens2.GenderSection
import app.compose.screens2.ProfileDetailsStep
import app.course.state2.CourseRatingsState
import app.course.state2.CourseTabsState
import app.course.state2.showTabs
import app.course.state2.showWishlistAndRatings
import app.ui.screens6.ProfileScreenState
import app.round.state.CheckedIn
import com.fenvilin.android.screens.onboarding.first.FirstTimeOnboardingContent
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredSheetContent
import app.compose.controls.DemographicsScreenState
import app.eventscore.EventScoreConfirmPlayerRowState
import app.eventscore.ThrowTypeItem
import app.eventsearch2.EventSearchEventRowState
import app.eventsearch2.EventSearchNameLocationFilterItemState
import eventsearch.PendingCallback
import experience.ComposeUtils
import filters.AppHelpers
import app.account.gender.GenderSelectionState
import kotlinx.coroutines.CoroutineScope
import locals.ScreenLocals
import app.helpers2.AppUtils
import navigation.NavBackStackEntryState
import onboarding.ExperienceStepState
import onboarding.MotivationStepState
import routing.NavigationState
import app.ui.helpers3.ComposeHelpers
import app.tz.ScreenHelpers
import selection.SelectableItemState
import selection.selectableItem
import sharelist.ShareListState
import app.ui.util.UiUtils
import app.sheet.BottomSheetHeaderState
import app.util3.Logger2
import app.util3.UiHelpers

/** Recomposition callbacks of several screens, chosen by [kind]. */
class OnboardingSheetLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Fixes kind 7 and keeps the arguments in order. For example, OnboardingSheetLambda(scope,
     * sheetState, onClick) gives first = scope, second = sheetState, third = onClick and kind = 7,
     * which invoke later reads as a lazy-list item builder rather than a composable call.
     */
    constructor(scope: CoroutineScope, sheetState: SheetState, onClick: (Any?) -> Unit) :
        this(scope, sheetState, onClick, 7)

    /**
     * Fixes kind 12 and stores filterState in second and tabAction in third, the reverse of the
     * parameter order. Branch 12 reads them back in this swapped layout, so changing the
     * constructor or that branch alone breaks the casts.
     */
    constructor(tabState: PendingCallback, tabAction: (Any?) -> Unit, filterState: () -> Unit, changed: Int) :
        this(tabState, filterState, tabAction, 12)

    /**
     * The suppression covers casts to function types, whose parameter types are erased. At runtime
     * only the function arity is checked, so a lambda with the right arity but wrong parameter
     * types passes the cast and fails only when called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Each of kinds 0 to 17 has its own branch. Any other value, whether negative or 18 and
        // above, falls through to the gender section branch. Every branch casts first, second and
        // third to fixed types, so an instance built with values of other types throws on its
        // first invocation.
        when (kind) {
            0 -> {
                val state = first as FirstTimeOnboardingScreenState
                val onAction = second as () -> Unit
                val onDismissRequest = third as () -> Unit
                val composer = p1 as Composer
                // p2 is cast only to require an Int, and its value is then discarded. The call
                // below passes a constant through updateChangedFlags instead of the caller's
                // flags, and the other composable branches follow the same pattern.
                p2 as Int

                FirstTimeOnboardingContent(state, onAction, onDismissRequest, composer, updateChangedFlags(7))
            }
            1 -> {
                val state = first as SelectableItemState
                val selectItem = second as () -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                // The constant differs per branch. Kinds 1, 5, 9, 11 and 14 and the default branch
                // pass 385, kind 0 passes 7, kind 6 passes 433, and the remaining composable
                // branches pass 1.
                selectableItem(state, selectItem, modifier, composer, updateChangedFlags(385))
            }
            2 -> {
                val checkedIn = first as CheckedIn
                val checkIn = second as () -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                Logger2.CheckInRow(checkedIn, checkIn, modifier, composer, updateChangedFlags(1))
            }
            3 -> {
                val state = first as ExperienceStepState
                val onClick = second as (Any?) -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                ComposeUtils.ExperienceLazyList(state, onClick, modifier, composer, updateChangedFlags(1))
            }
            4 -> {
                val state = first as MotivationStepState
                val onClick = second as (Any?) -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                AppUtils.MotivationList(state, onClick, modifier, composer, updateChangedFlags(1))
            }
            5 -> {
                val state = first as ShareListState
                val appendString = second as () -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                UiUtils.ShareList(state, appendString, modifier, composer, updateChangedFlags(385))
            }
            6 -> {
                val state = first as EventScoreConfirmPlayerRowState
                val onClick = second as (Any?) -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                ScreenHelpers.ToggleRow(state, onClick, modifier, composer, updateChangedFlags(433))
            }
            7 -> {
                val scope2 = first as CoroutineScope
                val scope = second as SheetState
                val onClick = third as (Any?) -> Unit
                val lazyListScope = p1 as LazyListScope
                p2 as f_2

                // Kind 7 does not call a composable directly. It appends one item to the receiving
                // LazyListScope, whose content is a tracked ComposableLambdaImpl with a fixed key
                // wrapping a ThrowTypeItem that captures the three stored values. The second
                // argument only has to be an f_2.
                lazyListScope.item(
                    content = ComposableLambdaImpl(-1901479850, true, ThrowTypeItem(scope2, scope, onClick))
                )
            }
            8 -> {
                val state = first as AccountRequiredState
                val dismissRequest = second as (Any?) -> Unit
                val performAction = third as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int

                AccountRequiredSheetContent(state, dismissRequest, performAction, composer, updateChangedFlags(1))
            }
            9 -> {
                val state = first as NavBackStackEntryState
                val screenState = second as ScreenLocals
                val content = third as ComposableLambdaImpl
                val composer = p1 as Composer
                p2 as Int

                ScreenHelpers.ProvideLocals(state, screenState, content, composer, updateChangedFlags(385))
            }
            10 -> {
                val state = first as EventSearchEventRowState
                val navController = second as NavigationState
                val onItemSelected = third as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int

                UiHelpers.ClickableItem(state, navController, onItemSelected, composer, updateChangedFlags(1))
            }
            11 -> {
                val state = first as EventSearchNameLocationFilterItemState
                val editItem = second as (Any?, Any?, Any?, Any?) -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                ComposeHelpers.ClickableTextRow(state, editItem, modifier, composer, updateChangedFlags(385))
            }
            // Tab state sits in first, but tabAction is read from third and filterState from
            // second, matching the swapped storage of the four-argument constructor. QuickFilters
            // still receives them in the order state, action, filter.
            12 -> {
                val tabState = first as PendingCallback
                val tabAction = third as (Any?) -> Unit
                val filterState = second as () -> Unit
                val composer = p1 as Composer
                p2 as Int

                AppHelpers.QuickFilters(tabState, tabAction, filterState, composer, updateChangedFlags(1))
            }
            13 -> {
                val menuState = first as BottomSheetHeaderState
                val sheetState = second as () -> Unit
                val closeSheet = third as () -> Unit
                val composer = p1 as Composer
                p2 as Int

                FeedPostUi.buildSheetContent(menuState, sheetState, closeSheet, composer, updateChangedFlags(1))
            }
            14 -> {
                val state = first as ProfileScreenState
                val onAction = second as (Any?, Any?) -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                CourseDetails(state, onAction, modifier, composer, updateChangedFlags(385))
            }
            15 -> {
                val state = first as DemographicsScreenState
                // In this branch second is cast to a nullable Int and third to a one-argument
                // function. Both are passed straight to ProfileDetailsStep in that order.
                val onAction = second as Int?
                val modifier = third as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int

                ProfileDetailsStep(state, onAction, modifier, composer, updateChangedFlags(1))
            }
            16 -> {
                val tabsState = first as CourseTabsState
                val showTab = second as (Any?) -> Unit
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                showTabs(tabsState, showTab, modifier, composer, updateChangedFlags(1))
            }
            17 -> {
                val state = first as CourseRatingsState
                val showPromptSheet = second as () -> Unit
                val showScoreSheet = third as () -> Unit
                val composer = p1 as Composer
                p2 as Int

                showWishlistAndRatings(state, showPromptSheet, showScoreSheet, composer, updateChangedFlags(1))
            }
            else -> {
                // Reached for every kind outside 0 to 17. Here third is cast to a Modifier and
                // handed to GenderSection as its third argument.
                val genderState = first as GenderSelectionState
                val setGender = second as (Any?) -> Unit
                val setOtherGender = third as Modifier
                val composer = p1 as Composer
                p2 as Int

                GenderSection(genderState, setGender, setOtherGender, composer, updateChangedFlags(385))
            }
        }
    }
}
