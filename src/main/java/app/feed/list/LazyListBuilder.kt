/*
 * Builds the items of a lazy list for one of three screens, picked by an integer kind that the
 * chosen secondary constructor sets. All three constructors feed the same ten private fields, so
 * what extra and extraHandler hold depends on kind, and invoke casts them back. The instance is
 * itself a (LazyListScope) -> Unit, so it can be handed straight to a lazy list as its content.
 * Each call adds items in a fixed order, and boolean flags on the state decide which optional
 * items appear.
 */
package app.feed.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.LazyListScope
import app.account.create.CreateAccountContents
import app.account.create.CreateAccountItemContent
import app.account.create.CreateAccountViewState
import app.compose.screens2.ChooseLayoutInfoCardItemContent
import app.players.list.PlayerEntryItem
import app.players.screen.PlayerActionItem
import app.players.screen.PlayerScreenContents
import app.players.screen.PlayerSelectionItem
import app.players.screen.ViewPlayerScreenState
import app.ui.buttons.ButtonItem
import app.ui.cards.StateCardItem
import app.ui.forms.FormActionsItem
import app.ui.items.ActionItemContent
import app.ui.rows.StateActionItem

/**
 * LazyColumn content shared by several screens; [kind] selects which screen's list is built.
 */
class LazyListBuilder private constructor(
    private val kind: Int,
    private val state: Any,
    private val onHeaderAction: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onFooterAction: () -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onTrailingAction: () -> Unit,
    private val onItemAction: (Any?) -> Unit,
    private val extra: Any,
    private val extraHandler: Any,
) : (LazyListScope) -> Unit {

    /**
     * Kind 0 keeps the shared transition scope in extra and the animated visibility scope in
     * extraHandler. The parameters arrive in a different order than the primary constructor takes
     * them (onFooterAction before onSelect), so the mapping is by position and must be kept in
     * step when either signature changes.
     */
    constructor(
        state: SelectLayoutScreenState,
        onHeaderAction: () -> Unit,
        onFooterAction: () -> Unit,
        onSelect: (Any?) -> Unit,
        onEmptyAction: () -> Unit,
        sharedTransitionScope: q,
        animatedVisibilityScope: AnimatedVisibilityScope,
        onItemAction: (Any?) -> Unit,
        onTrailingAction: () -> Unit,
    ) : this(
        0,
        state,
        onHeaderAction,
        onSelect,
        onFooterAction,
        onEmptyAction,
        onTrailingAction,
        onItemAction,
        sharedTransitionScope,
        animatedVisibilityScope,
    )

    /**
     * Kind 1 keeps a no-argument callback in extra and a one-argument callback in extraHandler;
     * invoke casts them back to exactly these types.
     */
    constructor(
        state: ViewPlayerScreenState,
        onHeaderAction: () -> Unit,
        onSelect: (Any?) -> Unit,
        onFooterAction: () -> Unit,
        onEmptyAction: () -> Unit,
        onTrailingAction: () -> Unit,
        onItemAction: (Any?) -> Unit,
        extra: () -> Unit,
        extraHandler: (Any?) -> Unit,
    ) : this(
        1,
        state,
        onHeaderAction,
        onSelect,
        onFooterAction,
        onEmptyAction,
        onTrailingAction,
        onItemAction,
        extra,
        extraHandler,
    )

    /**
     * Kind 2 keeps two one-argument callbacks in extra and extraHandler; kind 2 is the only value
     * that reaches the else branch of invoke.
     */
    constructor(
        state: CreateAccountViewState,
        onSelect: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit,
        extra: (Any?) -> Unit,
        extraHandler: (Any?) -> Unit,
        onHeaderAction: () -> Unit,
        onFooterAction: () -> Unit,
        onEmptyAction: () -> Unit,
        onTrailingAction: () -> Unit,
    ) : this(
        2,
        state,
        onHeaderAction,
        onSelect,
        onFooterAction,
        onEmptyAction,
        onTrailingAction,
        onItemAction,
        extra,
        extraHandler,
    )

    /**
     * The casts are unchecked because function types are erased at runtime. A stored value of the
     * wrong type fails with ClassCastException either at the cast or later, when the callback is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                val state = this.state as SelectLayoutScreenState
                val sharedTransitionScope = extra as q
                val animatedVisibilityScope = extraHandler as AnimatedVisibilityScope

                val isLoadingLayouts = state.isLoadingLayouts
                val inactiveRowStates = state.inactiveLayoutRowStates
                val activeRowStates = state.activeLayoutRowStates
                val eventRowStates = state.eventRowStates

                // The loading action item is always the first item when shown, ahead of the event
                // rows.
                if (isLoadingLayouts) {
                    lazyListScope.item {
                        ActionItemContent(4, onHeaderAction)
                    }
                }

                if (state.showInactiveLayoutsButton) {
                    lazyListScope.item {
                        ActionItemContent(5, onFooterAction)
                    }
                }

                // A preview header and one row per event are added only when there are events.
                // Each row gets its index so that IconItemContent can tell which one is last.
                if (eventRowStates.isNotEmpty()) {
                    lazyListScope.item {
                        PreviewContents.firstPreview()
                    }

                    eventRowStates.forEachIndexed { index, rowState ->
                        lazyListScope.item {
                            IconItemContent(rowState, onSelect, index, state)
                        }
                    }
                }

                // The else branch is chosen whenever layouts are still loading, even if one is
                // selected. For example, hasSelectedLayout true with isLoadingLayouts true gives
                // the loading item followed by the active/inactive listing, not the second
                // preview.
                if (state.hasSelectedLayout && !state.isLoadingLayouts) {
                    lazyListScope.item {
                        PreviewContents.secondPreview()
                    }
                } else {
                    // With no active layouts, a single empty-state action takes the place of the
                    // active section rows; the inactive listing and the info card below can still
                    // follow.
                    if (activeRowStates.isEmpty()) {
                        lazyListScope.item {
                            ActionItemContent(6, onEmptyAction)
                        }
                    } else {
                        // The third preview header appears only when event rows sit above it,
                        // separating the two groups.
                        if (eventRowStates.isNotEmpty()) {
                            lazyListScope.item {
                                PreviewContents.thirdPreview()
                            }
                        }

                        activeRowStates.forEach { rowState ->
                            lazyListScope.item {
                                // Kind 0 marks these as active rows, so SectionItemContent wraps
                                // onItemAction in handler variant 1.
                                SectionItemContent(sharedTransitionScope, rowState, animatedVisibilityScope, onItemAction, 0)
                            }
                        }
                    }

                    // Both the flag and a non-empty list are required, so an empty inactive list
                    // never leaves a lone header.
                    if (state.showInactiveLayouts && inactiveRowStates.isNotEmpty()) {
                        lazyListScope.item {
                            PreviewContents.fourthPreview()
                        }

                        inactiveRowStates.forEach { rowState ->
                            lazyListScope.item {
                                // Kind 1 marks these as inactive rows, so SectionItemContent wraps
                                // onItemAction in handler variant 2.
                                SectionItemContent(sharedTransitionScope, rowState, animatedVisibilityScope, onItemAction, 1)
                            }
                        }
                    }

                    if (state.showLayoutInfoCard) {
                        lazyListScope.item {
                            ChooseLayoutInfoCardItemContent(7, state, onTrailingAction)
                        }
                    }
                }
            }

            1 -> {
                val state = this.state as ViewPlayerScreenState
                val onExtraAction = extra as () -> Unit
                val onEntryAction = extraHandler as (Any?) -> Unit

                // These first six items are always present, whatever the state flags say.
                lazyListScope.item { PlayerScreenContents.titleItem() }
                lazyListScope.item { PlayerScreenContents.subtitleItem() }
                lazyListScope.item { PlayerScreenContents.infoItem() }
                lazyListScope.item { PlayerScreenContents.topDivider() }
                lazyListScope.item { StateCardItem(15, state) }
                lazyListScope.item { PlayerActionItem(state, onHeaderAction, 0) }

                // The details block adds six items together, in this order, or none of them.
                if (state.showDetails) {
                    lazyListScope.item { PlayerScreenContents.detailsHeader() }
                    lazyListScope.item { PlayerSelectionItem(state, onSelect, 0) }
                    lazyListScope.item { PlayerScreenContents.optionsHeader() }
                    lazyListScope.item { PlayerActionItem(state, onFooterAction, 1) }
                    lazyListScope.item { PlayerScreenContents.actionsHeader() }
                    lazyListScope.item { ButtonItem(11, onEmptyAction) }
                }

                lazyListScope.item { PlayerScreenContents.sectionDivider() }

                // The call-to-action button and its divider always appear or disappear together.
                if (state.showCallToAction) {
                    lazyListScope.item { ButtonItem(12, onTrailingAction) }
                    lazyListScope.item { PlayerScreenContents.callToActionDivider() }
                }

                lazyListScope.item { PlayerSelectionItem(state, onItemAction, 1) }
                lazyListScope.item { PlayerScreenContents.listHeader() }

                if (state.showNotice) {
                    lazyListScope.item { PlayerScreenContents.noticeItem() }
                }

                // The placeholder replaces the whole entry list. With showPlaceholder true and ten
                // entries, one placeholder item is added and no entry items.
                if (state.showPlaceholder) {
                    lazyListScope.item { PlayerActionItem(state, onExtraAction, 2) }
                } else {
                    // One item per entry, in the order state.entries iterates.
                    for (entry in state.entries) {
                        lazyListScope.item { PlayerEntryItem(state, entry, onEntryAction, 1) }
                    }
                }
            }

            else -> {
                val state = this.state as CreateAccountViewState
                val onExtraAction = extra as (Any?) -> Unit
                val onExtraItemAction = extraHandler as (Any?) -> Unit

                // This screen has no conditional items, so it always adds the same eighteen items
                // in this order. The four field items are numbered 0 to 3, and each gets its own
                // callback: onSelect, onItemAction, extra and extraHandler.
                lazyListScope.item { CreateAccountContents.titleItem() }
                lazyListScope.item { CreateAccountContents.subtitleItem() }
                lazyListScope.item { CreateAccountContents.infoItem() }
                lazyListScope.item { CreateAccountContents.topDivider() }
                lazyListScope.item { CreateAccountContents.firstFieldLabel() }
                lazyListScope.item { CreateAccountItemContent(state, onSelect, 0) }
                lazyListScope.item { CreateAccountContents.secondFieldLabel() }
                lazyListScope.item { CreateAccountItemContent(state, onItemAction, 1) }
                lazyListScope.item { CreateAccountContents.thirdFieldLabel() }
                lazyListScope.item { CreateAccountItemContent(state, onExtraAction, 2) }
                lazyListScope.item { CreateAccountContents.fourthFieldLabel() }
                lazyListScope.item { CreateAccountItemContent(state, onExtraItemAction, 3) }
                lazyListScope.item { CreateAccountContents.actionsLabel() }
                lazyListScope.item { FormActionsItem(onHeaderAction, onFooterAction, 5) }
                lazyListScope.item { CreateAccountContents.optionsLabel() }
                lazyListScope.item { StateActionItem(3, state, onEmptyAction) }
                lazyListScope.item { CreateAccountContents.footerLabel() }
                lazyListScope.item { ButtonItem(21, onTrailingAction) }
            }
        }
    }
}
