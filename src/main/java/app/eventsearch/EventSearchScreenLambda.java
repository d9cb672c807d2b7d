/*
 * Captures every argument of EventSearchScreenKt.EventSearchContent at construction and replays
 * that same call when invoked with a composer; the second invoke() argument is ignored. The
 * constructor only stores values, renaming four of them: searchHelper becomes resources,
 * twoArgAction becomes content, composeLambda3 becomes header and twoArgAction2 becomes footer.
 * invoke() casts the composer, derives new flags from the stored changedFlags, and passes the
 * forty-six captured values in field order, followed by the composer and those flags. It always
 * returns Unit.INSTANCE.
 */
package app.eventsearch;

import app.navigation.NavigationState;
import app.search.helper.SearchHelper;

import com.fenvilin.android.screens.event.search.EventSearchScreenKt;
import com.fenvilin.android.screens.event.search.EventSearchScreenState$SearchState;

import kotlin.Unit;

/**
 * Every field is final and set once, so each invoke() passes the same references; only the
 * composer argument varies between calls.
 */
public final class EventSearchScreenLambda implements Si.n_2 {
    public final EventSearchViewState viewModel;
    public final NavigationState navigator;
    public final EventSearchScreenState$SearchState searchState;
    /**
     * Holds the constructor's searchHelper argument despite the field name; it goes fourth in the
     * EventSearchContent call.
     */
    public final SearchHelper resources;
    public final Si.k_2 onQueryChange;
    public final Si.a_2 onBackClick;
    public final Si.a_2 onClearClick;
    public final Si.a_2 onFocusChange;
    public final Si.a_2 onSearchAction;
    public final Si.k_2 onEventSelected;
    public final Si.k_2 onFilterChange;
    public final Si.k_2 onSortChange;
    public final Si.k_2 onDateChange;
    public final Si.k_2 onLocationChange;
    public final Si.k_2 onRadiusChange;
    public final Si.k_2 onTagChange;
    public final Si.k_2 onStateChange;
    public final Si.k_2 onRetry;
    public final Si.k_2 onLoadMore;
    public final Si.a_2 onRefresh;
    public final Si.a_2 onScrollEnd;
    public final Si.k_2 onItemLongPress;
    public final Si.a_2 onDismiss;
    public final Si.a_2 onConfirm;
    public final Si.k_2 onReset;
    public final Si.k_2 onApply;
    /**
     * Stored from the constructor's twoArgAction; a two-argument callback passed in the content
     * position.
     */
    public final Si.n_2 content;
    /**
     * Stored from composeLambda3, the only Si.p_2 value captured.
     */
    public final Si.p_2 header;
    public final Si.a_2 onDrawerOpen;
    public final Si.a_2 onDrawerClose;
    public final Si.a_2 onMapToggle;
    /**
     * Stored from twoArgAction2 and passed in the footer position.
     */
    public final Si.n_2 footer;
    public final Si.a_2 onPinClick;
    public final Si.a_2 onShareClick;
    public final Si.a_2 onCopyClick;
    public final Si.a_2 onSelectAll;
    public final Si.a_2 onClearSelection;
    public final Si.a_2 onRename;
    public final Si.a_2 onDelete;
    public final Si.k_2 onCategoryChange;
    public final Si.a_2 onOrderChange;
    public final Si.k_2 onPageChange;
    public final Si.a_2 onActionClick;
    public final Si.a_2 onKeyboardDone;
    public final Si.a_2 onHelpClick;
    public final Si.a_2 onSettingsClick;
    /**
     * Caller-supplied flag bits. invoke() ORs in bit 0 on a local copy, so the stored value itself
     * never changes.
     */
    public final int changedFlags;
    /**
     * Many parameters share a type, so swapping two of them still compiles but wires a callback to
     * the wrong slot. Keep this list, the assignments and the invoke() call in the same order.
     */
    public EventSearchScreenLambda(EventSearchViewState viewModel, NavigationState navigator, EventSearchScreenState$SearchState searchState, SearchHelper searchHelper, Si.k_2 onQueryChange, Si.a_2 onBackClick, Si.a_2 onClearClick, Si.a_2 onFocusChange, Si.a_2 onSearchAction, Si.k_2 onEventSelected, Si.k_2 onFilterChange, Si.k_2 onSortChange, Si.k_2 onDateChange, Si.k_2 onLocationChange, Si.k_2 onRadiusChange, Si.k_2 onTagChange, Si.k_2 onStateChange, Si.k_2 onRetry, Si.k_2 onLoadMore, Si.a_2 onRefresh, Si.a_2 onScrollEnd, Si.k_2 onItemLongPress, Si.a_2 onDismiss, Si.a_2 onConfirm, Si.k_2 onReset, Si.k_2 onApply, Si.n_2 twoArgAction, Si.p_2 composeLambda3, Si.a_2 onDrawerOpen, Si.a_2 onDrawerClose, Si.a_2 onMapToggle, Si.n_2 twoArgAction2, Si.a_2 onPinClick, Si.a_2 onShareClick, Si.a_2 onCopyClick, Si.a_2 onSelectAll, Si.a_2 onClearSelection, Si.a_2 onRename, Si.a_2 onDelete, Si.k_2 onCategoryChange, Si.a_2 onOrderChange, Si.k_2 onPageChange, Si.a_2 onActionClick, Si.a_2 onKeyboardDone, Si.a_2 onHelpClick, Si.a_2 onSettingsClick, int changedFlags) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.searchState = searchState;
        this.resources = searchHelper;
        this.onQueryChange = onQueryChange;
        this.onBackClick = onBackClick;
        this.onClearClick = onClearClick;
        this.onFocusChange = onFocusChange;
        this.onSearchAction = onSearchAction;
        this.onEventSelected = onEventSelected;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onDateChange = onDateChange;
        this.onLocationChange = onLocationChange;
        this.onRadiusChange = onRadiusChange;
        this.onTagChange = onTagChange;
        this.onStateChange = onStateChange;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onScrollEnd = onScrollEnd;
        this.onItemLongPress = onItemLongPress;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.onApply = onApply;
        this.content = twoArgAction;
        this.header = composeLambda3;
        this.onDrawerOpen = onDrawerOpen;
        this.onDrawerClose = onDrawerClose;
        this.onMapToggle = onMapToggle;
        this.footer = twoArgAction2;
        this.onPinClick = onPinClick;
        this.onShareClick = onShareClick;
        this.onCopyClick = onCopyClick;
        this.onSelectAll = onSelectAll;
        this.onClearSelection = onClearSelection;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onCategoryChange = onCategoryChange;
        this.onOrderChange = onOrderChange;
        this.onPageChange = onPageChange;
        this.onActionClick = onActionClick;
        this.onKeyboardDone = onKeyboardDone;
        this.onHelpClick = onHelpClick;
        this.onSettingsClick = onSettingsClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Assumes the caller passes a b0.h_2; any other object throws ClassCastException before
        // anything is drawn.
        b0.h_2 composer2 = (b0.h_2) composer;
        // Re-run the screen with its original changed flags, marked as forced.
        int updatedFlags = b0.b_2.s(changedFlags | 1);
        // Example: with changedFlags 6, the value handed to b0.b_2.s is 6 | 1 = 7, and its result
        // travels last, after composer2. Fields appear in declaration order.
        EventSearchScreenKt.EventSearchContent(viewModel, navigator, searchState, resources, onQueryChange, onBackClick, onClearClick, onFocusChange, onSearchAction, onEventSelected, onFilterChange, onSortChange, onDateChange, onLocationChange, onRadiusChange, onTagChange, onStateChange, onRetry, onLoadMore, onRefresh, onScrollEnd, onItemLongPress, onDismiss, onConfirm, onReset, onApply, content, header, onDrawerOpen, onDrawerClose, onMapToggle, footer, onPinClick, onShareClick, onCopyClick, onSelectAll, onClearSelection, onRename, onDelete, onCategoryChange, onOrderChange, onPageChange, onActionClick, onKeyboardDone, onHelpClick, onSettingsClick, composer2, updatedFlags);
        return Unit.INSTANCE;
    }

}
