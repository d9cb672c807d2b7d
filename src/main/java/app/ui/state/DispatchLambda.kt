/*
 * Packs the arguments of many different pieces of Compose content into one TwoArgAction object. A
 * constructor stores an integer kind and up to three captured values. Later, invoke switches on
 * kind, casts the captured values and its first argument to the types that branch expects, and
 * calls the matching composable or handler. What first, second and third mean changes with kind,
 * so the constructor that built the object and the branch that runs must agree on what each slot
 * holds. invoke ignores its second argument and always returns Unit.
 */
package app.ui.state

import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.t0_2
import app.compose.helpers.ComposeHelpers
import ui.scorecard.ScorecardComposablesKt
import app.scorecard.sorting.SelectPlayerSortSelectorKt
import app.scorecard.ui3.TeamPlayerWrapper
import app.scoring.dialogs.AceConfirmationState
import app.scoring.dialogs.HoleThrowComposablesKt
import app.ui.callbacks.TwoArgAction
import app.ui.callbacks.ValueCallback
import app.ui.compose3.ClickableRowState
import app.ui.compose4.TypefaceFactory
import app.ui.compose.FeedUiKt
import app.ui.geometry.PackedSize
import app.ui.input.DragEvent2
import app.ui.modifier.ComposeModifier
import app.ui.runtime.ChangedFlags
import app.ui.runtime.MutableStateHolder
import app.ui.runtime.UiComposer
import app.ui.sheetcontent.BottomSheetItemsContent
import app.ui.sheets.BottomSheetContentState
import app.ui.shared.AvatarComposables
import app.ui.shared.MixpanelLog
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerComposablesKt
import com.fenvilin.android.ui.utils.DragDropState
import friends.Confirm
import friends.Search

/** Holds the captured values of one piece of content; [kind] selects which one [invoke] runs. */
class DispatchLambda : TwoArgAction {
    /**
     * Selects the branch in invoke. The values 0 to 28 each have their own branch, and any other
     * value runs the final else branch.
     */
    val kind: Int
    /**
     * Usually the state object handed to the called composable. Branch 15 reads the listener
     * callback from it instead, and branch 24 reads the drag-and-drop state.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: TwoArgAction, third: ValueCallback, flags: Int, kind: Int) {
        // Typed entry whose slot types match how branches 11 and 14 read them: second as a
        // TwoArgAction, third as a ValueCallback. The fields are still untyped, so invoke casts
        // them back.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameter order is first, third, second, so the second argument lands in the third slot.
     * Callers must pass the callback there, because most branches read third as the callback and
     * second as the modifier.
     */
    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Uses the same first, third, second argument order as the constructor above, with an extra
     * flags argument before kind.
     */
    constructor(first: Any?, third: Any?, second: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Builds only the disc sort selector content. It fixes kind and takes the modifier first,
     * matching the argument order that branch 28 passes on.
     */
    constructor(
        second: ComposeModifier,
        first: app.discs.selectors.DiscSortSelectorState,
        third: ValueCallback,
        flags: Int
    ) {
        kind = 28
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * p1 is the composer in most branches, the drag event in branch 15 and the list scope in
     * branch 25, and p2 is never read. Each cast throws when the slots do not hold the types the
     * branch expects, for example a kind of 0 built with a third value that is not a
     * ValueCallback.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Most branches follow this shape: first is the state, third the callback, second the
            // modifier, p1 the composer, then a changed-flags value.
            0 -> PlayerComposables.PlayersSortSelector(
                first as PlayersSortSelectorState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            1 -> PlayerComposables.RemovePlayerRow(
                first as RemovePlayerRowState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            2 -> PlayerComposables.SelectPlayerEventRow(
                first as SelectPlayerEventRowState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            3 -> TypefaceFactory.AceListContent(
                first as app.profile.ProfileAcesSectionState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )

            // Here third is cast to a no-argument function rather than a ValueCallback; branches
            // 9, 10 and 21 read it the same way.
            4 -> app.ui3.AppHelpers.ProfileEntryRow(
                first as app.profile.ProfileRatingsRowState,
                third as () -> Unit,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )

            5 -> com.google.android.gms.internal.play_billing.l_2.h(
                first as app.profile.ProfileRoundsSummaryRowState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )

            // Unlike its neighbours, this branch reads second as a second ValueCallback, not as a
            // modifier.
            6 -> app.ui.selectors.ProfileStatsFilterRow(
                first as app.profile.ProfileStatsFilterRowState,
                third as ValueCallback,
                second as ValueCallback,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            7 -> io.sentry.config.a_2.s(
                first as app.profile.ProfileStatsSectionState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            8 -> MixpanelLog.ProfileTabRow(
                first as app.profile.ProfileTabState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            9 -> ComposeHelpers.DetailsList(
                first as app.profile.ProfileThrowsRowState,
                third as () -> Unit,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )

            10 -> app.ui.buttons.ActionButton(
                first as app.pririLia.PririLiaSectionState,
                third as () -> Unit,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            // Here second is a TwoArgAction and third a ValueCallback, with no modifier slot;
            // branch 14 reads the slots the same way.
            11 -> app.ui.compose5.CourseListItem(
                first as app.reviews2.ExpandedCourseRatingItemState,
                second as TwoArgAction,
                third as ValueCallback,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            12 -> app.ui.rows.ClickableRow(
                first as ClickableRowState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            13 -> app.ui.compose5.InfoWindowMap(
                first as app.course.map.MapScreenState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            14 -> app.ui.dialogs.CourseSelectionDialog(
                first as app.dialog2.YesNoNeutralDialogState,
                second as TwoArgAction,
                third as ValueCallback,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            // Handles a drag rather than emitting content: it snaps the drag position and reports
            // the result through the stored listener.
            15 -> {
                // In this branch first holds the listener, not a state object.
                val onValueChanged = first as TwoArgAction
                val indexFromX = third as MutableStateHolder
                val indexFromY = second as androidx.compose.runtime.r_2
                val halfWidth = p1 as DragEvent2
                // Reinterprets the upper 32 bits of the drag position and of the stored packed
                // size as floats, which become the two inputs to the snapping. For example, a
                // position whose upper half holds the bits of 120f gives 120f.
                val localValue = FeedUiKt.snapToHalfStar(
                    Float.fromBits((halfWidth.position shr 32).toInt()),
                    Float.fromBits(((indexFromX.getValue() as PackedSize).packedValue shr 32).toInt())
                )
                // The snapped value goes to j before i is read, and the callback then receives
                // what i returns together with false.
                indexFromY.j(localValue)
                onValueChanged.invoke(indexFromY.i(), false)
            }

            // Here third and second carry two strings, passed on in that order.
            16 -> com.fenvilin.android.ui.dialogs.players.PlayerHeader(
                first as VerticalPlayerDetailsState,
                third as String,
                second as String,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            // Both slots hold callbacks: third is a ValueCallback and second is an () -> Unit.
            17 -> com.fenvilin.android.ui.dialogs.players.SearchView(
                first as Search,
                third as ValueCallback,
                second as () -> Unit,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            // Both callback slots are no-argument functions, passed with third before second;
            // branch 23 uses the same shape.
            18 -> com.fenvilin.android.ui.dialogs.players.ConfirmPlayerContent(
                first as Confirm,
                third as () -> Unit,
                second as () -> Unit,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            19 -> app.ui.compose5.ConditionChip(
                first as app.scorecard.details.ConditionLabelState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            20 -> io.sentry.config.a_2.x(
                first as app.scorecard.details.ScorecardConditionsRowState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )

            21 -> app.ui.screens3.ActionRow(
                first as app.scorecard.details.ScoringSelectionRowState,
                third as () -> Unit,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            // Here third is read as a TwoArgAction rather than a ValueCallback.
            22 -> ScorecardComposablesKt.showUpgradeSection(
                first as app.scorecard.details.TeamRowState,
                third as TwoArgAction,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            23 -> HoleThrowComposablesKt.showAceConfirmDialog(
                first as AceConfirmationState,
                third as () -> Unit,
                second as () -> Unit,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            // first is the drag-and-drop state and third the player wrapper, so no callback is
            // passed on.
            24 -> FinalizePlayerComposablesKt.PlayerRow(
                first as DragDropState,
                third as TeamPlayerWrapper,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            // p1 is the scope object in this branch, not a composer.
            25 -> {
                val itemsProvider = first as BottomSheetContentState
                val selectedItem = third as t0_2
                val onItemSelected = second as () -> Unit
                val lazyListScope = p1 as e_2
                // The three slots plus a trailing 0 build the content. That content is wrapped by
                // a_2 with a fixed integer and true, then handed to e_2.f along with the scope,
                // null and 3.
                val finalizeAddedPlayersScreenItems = BottomSheetItemsContent(
                    itemsProvider,
                    selectedItem,
                    onItemSelected,
                    0
                )
                e_2.f(
                    lazyListScope,
                    null,
                    androidx.compose.runtime.internal.a_2(finalizeAddedPlayersScreenItems, -287180851, true),
                    3
                )
            }

            26 -> SelectPlayerSortSelectorKt.SelectPlayerSortSelector(
                first as app.scorecard.sorting.SelectPlayerSortSelectorState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )

            27 -> app.ui.selectors.DiscInBagSelector(
                first as app.discs.selectors.DiscInBagSelectorUiState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )

            // Here the modifier is passed first, mirroring the dedicated constructor that fixes
            // this kind.
            28 -> AvatarComposables.DiscSortSelector(
                second as ComposeModifier,
                first as app.discs.selectors.DiscSortSelectorState,
                third as ValueCallback,
                p1 as UiComposer,
                ChangedFlags.update(1)
            )

            else -> MixpanelLog.DiscTypeSelector(
                first as app.discs.selectors.DiscTypeSelectorUiState,
                third as ValueCallback,
                second as ComposeModifier,
                p1 as UiComposer,
                ChangedFlags.update(385)
            )
        }
        // Every branch falls through to here, so callers always get Unit back.
        return Unit
    }
}
