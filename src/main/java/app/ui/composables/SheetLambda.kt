/*
 * Dispatches a two-argument call to one of thirty branches, each a composable screen, section or
 * sheet body, chosen by the kind value fixed at construction. Each constructor only stores kind
 * and four untyped slots. invoke later casts those slots to the types that kind's branch expects,
 * so the constructor used and the kind given must match that branch. Most branches forward
 * everything to one content function, with p1 as the ComposerHandle. Kinds 5, 10, 13, 19 and 20
 * instead treat p1 as an e_2 scope and call e_2.f or e_2.d with freshly built lambdas. The second
 * argument p2 is never read.
 */
package app.ui.composables

import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.R0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.internal.a_2
import friends.CardmateCodeRequired
import cards.InfoCards
import com.fenvilin.android.screens.scorecard.creation.selection.layout.CourseLayoutViewModel
import com.fenvilin.android.screens.scorecard.creation.selection.layout.LayoutSelection
import com.fenvilin.android.screens.scorecard.creation.selection.loading.SelectionLoadingViewModel
import com.fenvilin.android.ui.course.stats.CourseStatsChart
import com.fenvilin.android.ui.dialogs.players.PlayersDialog
import coroutines.LaunchScope
import coursesections.CourseSectionState
import coursesections.SectionItemLambda
import app.course.stats.CourseLayoutStatsChartState
import datetime.DateTimeScreens
import details.DetailRowState
import filterrows.PlayerFilterRow
import app.leaderboard.PlayerFilterRowState
import functions.ComposableFunction3
import functions.TwoArgAction
import functions.ValueCallback
import app.compose.helpers2.ScreenHelpers
import infocards.InfoCardState
import java.util.ArrayList
import labels.LabelsSection
import listentries.ListEntry
import modifier.ComposeModifier
import navigation.AppNavController
import personalization.PersonalizationSection
import presenters.Presenters
import app.profile.ProfileDetailsState
import app.profile.ProfileStatsSummaryState
import profiledetails.ProfileDetails
import runtime.ComposerHandle
import runtime.RecomposeFlags
import app.scorecard.ui2.ScorecardDateTimeScreenState
import scorecardheader.ScorecardHeaderState
import app.scorecard.details.ScorecardNameAndDetailsState
import screens.Screens
import sectionsheet.SectionItemsLambda
import sectionsheet.SectionSheetParts
import sectionsheet.SectionsState
import app.labels.LabelsSectionState
import app.labels.PersonalizationNameAndDescriptionState
import app.labels.ShareWithCommunitySectionState
import selectionlist.SelectionList
import shared.SharedUi
import sharing.ShareWithCommunitySection
import sheetcontent.SheetBodyLambda
import sheetitems.EntryItemLambda
import sheetitems.OptionItemsLambda
import sheetlist.ListSheetParts
import sheetlist.ListSheetState
import sheetoptions.ActiveSelection
import sheetoptions.HeaderItemLambda
import sheetoptions.OptionsSheetState
import sheets.Sheets
import sheetstates.PrimarySheetState
import sheetstates.SecondarySheetState
import store.StoreContactInfo
import storecontact.StoreContact
import throwdetails.ThrowDetails
import throwdetails.ThrowForm
import throwdetails.ThrowFormState
import app.ralteren.RalteRenDetailsScreenState
import utils.AppUtils
import visuals.VisualAsset

// Several two-argument lambdas share this class; kind selects which body runs.
class SheetLambda : TwoArgAction {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own target, and any other
     * value, negative ones included, falls to the DetailRow branch. The SectionsState,
     * CardmateCodeRequired and VisualAsset constructors fix it to 5, 16 and 12; the other
     * constructors take it from the caller.
     */
    val kind: Int
    /**
     * The slot names do not describe every use. payload is usually a state object, but it is a
     * String for kinds 6 and 21, an Activity for 7, and a q, VisualAsset or R0_2 for 4, 12 and 17.
     * onDismiss is a ComposeModifier in most branches, a ValueCallback for kinds 2, 5, 6, 10, 13
     * and 16, a t0_2 for 19 and 20, and a () -> Unit for 23.
     */
    val payload: Any?
    val content: Any?
    val onDismiss: Any?
    val callback: Any?

    constructor(changed: Int, kind: Int, payload: Any?, content: Any?, callback: Any?, onDismiss: ComposeModifier) {
        // The caller picks kind here and must pass slot values that match the casts in that kind's
        // branch; onDismiss is typed as a ComposeModifier.
        this.kind = kind
        this.payload = payload
        this.content = content
        this.onDismiss = onDismiss
        this.callback = callback
    }

    /**
     * Fixes kind 5. Branch 5 reads content, callback and onDismiss as three ValueCallbacks and
     * hands all three, in that order, to every SectionItemsLambda it builds.
     */
    constructor(payload: SectionsState, content: ValueCallback, callback: ValueCallback, onDismiss: ValueCallback) {
        this.kind = 5
        this.payload = payload
        this.content = content
        this.callback = callback
        this.onDismiss = onDismiss
    }

    /**
     * Fixes kind 16. The parameter order differs from the order in which branch 16 passes the
     * slots on, but each argument lands in the slot that branch reads, so onDismiss reaches the
     * dialog as its ValueCallback.
     */
    constructor(payload: CardmateCodeRequired, onDismiss: ValueCallback, content: () -> Unit, callback: () -> Unit, changed: Int) {
        this.kind = 16
        this.payload = payload
        this.onDismiss = onDismiss
        this.content = content
        this.callback = callback
    }

    /**
     * Fixes kind 12. The a_2 argument is kept in callback and passed on to Screens.ActionContainer
     * after the VisualAsset.
     */
    constructor(content: () -> Unit, onDismiss: ComposeModifier, payload: VisualAsset, callback: a_2, changed: Int) {
        this.kind = 12
        this.content = content
        this.onDismiss = onDismiss
        this.payload = payload
        this.callback = callback
    }

    /**
     * The caller chooses kind here, with callback typed as a ValueCallback and onDismiss as a
     * ComposeModifier. This matches the slot types of branches such as 3, 11, 15, 27 and 28.
     */
    constructor(payload: Any?, callback: ValueCallback, content: () -> Unit, onDismiss: ComposeModifier, changed: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.callback = callback
        this.content = content
        this.onDismiss = onDismiss
    }

    /**
     * Only content is typed, as a () -> Unit. This suits branches like 19 and 20, where callback
     * holds a LaunchScope and onDismiss a t0_2, neither of them a callback or a modifier.
     */
    constructor(payload: Any?, callback: Any?, onDismiss: Any?, content: () -> Unit, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.callback = callback
        this.onDismiss = onDismiss
        this.content = content
    }

    /**
     * The caller chooses kind here, and callback must implement Function, as the () -> Unit
     * callbacks of kinds 0, 1, 14, 16 and 18 do.
     */
    constructor(payload: Any?, content: Any?, callback: Function<*>, onDismiss: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.content = content
        this.callback = callback
        this.onDismiss = onDismiss
    }

    /**
     * Runs the branch for kind and always returns Unit. Nothing checks the slots against kind at
     * construction time. A slot holding null or a value of another type therefore throws when
     * invoke reaches the cast, not when the object is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // content is a () -> Unit in most branches. It is a ValueCallback for 5, 22, 25 and 26, a
        // TwoArgAction for 8 and 9, a String for 21, an ArrayList for 6, an AppNavController for 7
        // and a TransitionSpec for 4.
        when (kind) {
            // Forwarding branches like this one pass the slots, reordered to fit the target's
            // parameter list, then p1 and a constant from RecomposeFlags.changedFlags. Each branch
            // keeps its own constant (1 here), and that constant must stay paired with its target.
            0 -> CourseBadges.CourseDetailsPresenter(
                payload as CourseBadgeSectionState,
                content as () -> Unit,
                callback as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // Kinds 1, 15, 17, 24, 25, 26 and 27 share the constant 3073 rather than 1.
            1 -> Presenters.SectionContent(
                payload as CourseSectionState,
                content as () -> Unit,
                callback as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3073),
            )
            // Kind 2 breaks the usual slot shape: callback is a TwoArgAction and onDismiss a
            // ValueCallback, not a modifier.
            2 -> SharedUi.HeaderContent(
                payload as ScorecardHeaderState,
                content as () -> Unit,
                callback as TwoArgAction,
                onDismiss as ValueCallback,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // The target takes the ValueCallback before the () -> Unit, so callback is passed
            // ahead of content.
            3 -> Presenters.HelperContent(
                payload as ScreenHelpers,
                callback as ValueCallback,
                content as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // callback holds the CourseLayoutViewModel and is passed after the modifier; payload
            // is a q.
            4 -> LayoutSelection.LayoutSelectionContent(
                payload as q,
                content as transitions.TransitionSpec,
                onDismiss as ComposeModifier,
                callback as CourseLayoutViewModel,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // Kind 5 always passes the title, the header and the spacer to e_2.f first. It then
            // adds one group per non-empty list, in the fixed order primary, secondary, other.
            // Example: with items only in primaryItems and otherItems, e_2.f runs five times, and
            // the two groups get indices 0 and 2.
            5 -> {
                val state = payload as SectionsState
                val onFirst = content as ValueCallback
                val onSecond = callback as ValueCallback
                val onThird = onDismiss as ValueCallback
                val scope = p1 as e_2
                e_2.f(scope, null, SectionSheetParts.titleItem, 3)
                // The header lambda is built with its own kind 12 and the state, and is wrapped in
                // an a_2 before it is passed on.
                val header = SectionHeaderLambda(12, state)
                e_2.f(scope, null, a_2(header, 1822624305, true), 3)
                e_2.f(scope, null, SectionSheetParts.spacerItem, 3)
                // Each list check guards one group. An empty list means no SectionItemsLambda or
                // a_2 wrapper is built for it, and its index is skipped.
                if (!state.primaryItems.isEmpty()) {
                    val items = SectionItemsLambda(state, onFirst, onSecond, onThird, 0)
                    e_2.f(scope, null, a_2(items, -14668971, true), 3)
                }
                if (!state.secondaryItems.isEmpty()) {
                    val items = SectionItemsLambda(state, onFirst, onSecond, onThird, 1)
                    e_2.f(scope, null, a_2(items, -2118836724, true), 3)
                }
                if (!state.otherItems.isEmpty()) {
                    val items = SectionItemsLambda(state, onFirst, onSecond, onThird, 2)
                    e_2.f(scope, null, a_2(items, 429112781, true), 3)
                }
                return Unit
            }
            // payload must be a String and content an ArrayList of any element type, while both
            // callback and onDismiss are ValueCallbacks.
            6 -> SelectionList.SelectionListContent(
                payload as String,
                content as ArrayList<*>,
                callback as ValueCallback,
                onDismiss as ValueCallback,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // payload must be the Activity and content the AppNavController; the
            // SelectionLoadingViewModel is carried in callback.
            7 -> Screens.LoadingScreen(
                payload as Activity,
                content as AppNavController,
                onDismiss as ComposeModifier,
                callback as SelectionLoadingViewModel,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // Both content and callback hold functions of other arities here: a TwoArgAction and a
            // ComposableFunction3.
            8 -> DateTimeScreens.DateTimeContent(
                payload as ScorecardDateTimeScreenState,
                content as TwoArgAction,
                callback as ComposableFunction3,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            9 -> CourseStatsChart.StatsChart(
                payload as CourseLayoutStatsChartState,
                content as TwoArgAction,
                callback as ValueCallback,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // Kind 10 always builds the option items from state with the two ValueCallbacks.
            // content is used only by the footer.
            10 -> {
                val state = payload as OptionsSheetState
                val onSelect = callback as ValueCallback
                val onChange = onDismiss as ValueCallback
                val onAction = content as () -> Unit
                val scope = p1 as e_2
                val options = OptionItemsLambda(state, onSelect, onChange, 22)
                e_2.f(scope, null, a_2(options, 920922532, true), 3)
                // The footer is added only while the selection is an ActiveSelection. Any other
                // selection value, null included, leaves it out.
                if (state.selection is ActiveSelection) {
                    val footer = SectionItemLambda(17, onAction)
                    e_2.f(scope, null, a_2(footer, 1082257257, true), 3)
                }
                return Unit
            }
            // This is the only branch using the constant 9.
            11 -> InfoCards.InfoCardContent(
                payload as InfoCardState,
                callback as ValueCallback,
                content as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(9),
            )
            // The target takes content first, then the modifier, the VisualAsset and the a_2 held
            // in callback; 3121 is used only here.
            12 -> Screens.ActionContainer(
                content as () -> Unit,
                onDismiss as ComposeModifier,
                payload as VisualAsset,
                callback as a_2,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3121),
            )
            // Kind 13 passes the header through e_2.d, while every other item in these scope
            // branches goes through e_2.f.
            13 -> {
                val state = payload as ListSheetState
                val onHeader = callback as ValueCallback
                val onEntry = onDismiss as ValueCallback
                val onAction = content as () -> Unit
                val scope = p1 as e_2
                val header = HeaderItemLambda(2, onHeader, state)
                e_2.d(scope, null, a_2(header, 75048168, true), 3)
                // While loading, only the loading item follows the header, and entries and footer
                // are skipped. Otherwise each entry gets one EntryItemLambda in list order,
                // followed by the footer. An empty list therefore yields the header plus the
                // footer.
                if (state.isLoading) {
                    e_2.f(scope, null, ListSheetParts.loadingItem, 3)
                } else {
                    for (entry: ListEntry in state.entries) {
                        val item = EntryItemLambda(27, entry, onEntry)
                        e_2.f(scope, null, a_2(item, -112830469, true), 3)
                    }
                    val footer = SectionItemLambda(20, onAction)
                    e_2.f(scope, null, a_2(footer, -912441520, true), 3)
                }
                return Unit
            }
            14 -> ProfileDetails.ProfileDetailsContent(
                payload as ProfileDetailsState,
                content as () -> Unit,
                callback as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            15 -> summaries.StatsSummary.StatsSummaryContent(
                payload as ProfileStatsSummaryState,
                content as () -> Unit,
                callback as ValueCallback,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3073),
            )
            // The dialog takes the ValueCallback from onDismiss before the two () -> Unit slots.
            16 -> PlayersDialog.CardmateCodeDialog(
                payload as CardmateCodeRequired,
                onDismiss as ValueCallback,
                content as () -> Unit,
                callback as () -> Unit,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // payload must be an R0_2 and callback an a_2, matching what the 3073 constant is
            // paired with here.
            17 -> Sheets.SheetContainer(
                payload as R0_2,
                content as () -> Unit,
                onDismiss as ComposeModifier,
                callback as a_2,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3073),
            )
            18 -> summaries.NameAndDetails.NameAndDetailsContent(
                payload as ScorecardNameAndDetailsState,
                content as () -> Unit,
                callback as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // Kinds 19 and 20 differ only in the state type and the SheetBodyLambda kind (11
            // versus 12). Neither returns early, so both reach the shared return at the end.
            19 -> {
                val state = payload as PrimarySheetState
                val launchScope = callback as LaunchScope
                val sheetState = onDismiss as t0_2
                val onAction = content as () -> Unit
                val scope = p1 as e_2
                val body = SheetBodyLambda(state, launchScope, sheetState, onAction, 11)
                e_2.f(scope, null, a_2(body, -442283958, true), 3)
            }
            20 -> {
                val state = payload as SecondarySheetState
                val launchScope = callback as LaunchScope
                val sheetState = onDismiss as t0_2
                val onAction = content as () -> Unit
                val scope = p1 as e_2
                val body = SheetBodyLambda(state, launchScope, sheetState, onAction, 12)
                e_2.f(scope, null, a_2(body, -167009589, true), 3)
            }
            // Both payload and content are Strings here, so swapping them at construction would
            // not fail a cast.
            21 -> Sheets.TextSheet(
                payload as String,
                content as String,
                callback as ValueCallback,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // content and callback are both ValueCallbacks, passed in that order.
            22 -> ThrowForm.ThrowFormContent(
                payload as ThrowFormState,
                content as ValueCallback,
                callback as ValueCallback,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // Unlike most branches, onDismiss is a third () -> Unit here, not a modifier.
            23 -> StoreContact.StoreContactContent(
                payload as StoreContactInfo,
                content as () -> Unit,
                callback as () -> Unit,
                onDismiss as () -> Unit,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            // Same slot shape as kind 1, with a PlayerFilterRowState payload.
            24 -> PlayerFilterRow.PlayerFilterRowContent(
                payload as PlayerFilterRowState,
                content as () -> Unit,
                callback as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3073),
            )
            // Kinds 25 and 26 share one shape: two ValueCallbacks in content then callback, a
            // modifier, and the constant 3073.
            25 -> LabelsSection.LabelsSectionContent(
                payload as LabelsSectionState,
                content as ValueCallback,
                callback as ValueCallback,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3073),
            )
            26 -> PersonalizationSection.PersonalizationSectionContent(
                payload as PersonalizationNameAndDescriptionState,
                content as ValueCallback,
                callback as ValueCallback,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3073),
            )
            // Here callback is passed before content, unlike kinds 25 and 26.
            27 -> ShareWithCommunitySection.ShareWithCommunitySectionContent(
                payload as ShareWithCommunitySectionState,
                callback as ValueCallback,
                content as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(3073),
            )
            // payload must be a RalteRenDetailsScreenState even though the target lives in
            // ThrowDetails.
            28 -> ThrowDetails.ThrowDetailsContent(
                payload as RalteRenDetailsScreenState,
                content as () -> Unit,
                callback as ValueCallback,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
            else -> AppUtils.DetailRow(
                payload as DetailRowState,
                callback as ValueCallback,
                content as () -> Unit,
                onDismiss as ComposeModifier,
                p1 as ComposerHandle,
                RecomposeFlags.changedFlags(1),
            )
        }
        // Every path yields Unit: branches 5, 10 and 13 return it early, and all others fall
        // through to here.
        return Unit
    }
}
