/*
 * Stores six untyped slots and an integer kind, then `invoke` picks a branch by kind and casts
 * each slot back to the type that the matching constructor accepted. The typed secondary
 * constructors fix the kind at 0, 1, 2, 4, 5, 6, 8 or 9 and pass their arguments into the
 * seven-argument constructor by name, so one slot can play a different role in each kind. Kinds 3
 * and 7 are reached only through the seven-argument constructor. Most branches cast the `invoke`
 * argument to `e_2` or `c_2`, wrap slot values in `a_2` and pass them to its static `f`, `d` or
 * `a` calls in a fixed order. Kind 3 handles a `NavigationEvent` instead, and kinds 7 and 8 return
 * the result of `b` or `o`.
 */
package app.ui.screens

import Af.CallbackDispatcher
import Af.ListItemContent2
import Af.PagedItemsLambda
import Af.ReviewScreenLambda
import Cd.RowContentLambda
import He.CourseSearchListState
import Ic.LaunchWithRequest
import Ic.LaunchWithUri
import Ic.NavigateUp
import Ic.NavigationEvent
import Ic.ShowPhotoPicker
import Ic.ToExternalBrowser
import Ic.ToScreen
import Ic.ToShareView
import Md.PlayerSectionItem
import Md.ScorecardComposables
import Md.UpdateScorecardPlayersScreenState
import N0.l0_2
import Si.k_2
import Si.n_2
import Si.p_2
import T0.StringUtils
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState as CourseReviewsState
import Wg.openUrlOrWebView
import Wk.AvatarRow
import X4.createSharingPendingIntent
import Xe.startShareChooser
import a0.NavigationState
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.animation.q
import androidx.compose.foundation.lazy.e_2
import androidx.compose.foundation.lazy.staggeredgrid.c_2
import androidx.compose.runtime.internal.a_2
import b0.N_2
import app.melleno.MoreScreenContent
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState.ViewType
import com.fenvilin.android.screens.community.profile.CommunityProfileViewModel
import com.fenvilin.android.utils.sharing.SharingReceiver
import com.fenvilin.android.utils.sharing.SharingReceiverType
import ui.compose.d_2
import app.eventsearch.ListItemRenderer
import app.ui.screenlambdas.ScreenContentLambda
import app.scoring3.ScoringPage
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SpeechRecognizerState
import io.intercom.android.sdk.m5.conversation.ui.components.composer.b
import io.intercom.android.sdk.m5.conversation.ui.components.composer.o
import app.ui.compose7.ComposableSingletons
import app.ui.compose7.ComposeLambdaContent
import app.ui.compose7.SelectLayoutLeaderboardScreenState
import app.ui.compose7.StatsLayoutItem
import r3.D_2
import s0.g_2
import app.course.ui.ConnectionsComposables
import v.BadgeActions
import w3.h_2
import w3.i_2
import w3.j
import x3.b_2

/**
 * One instance serves exactly one kind, chosen at construction; the kind and the slots are `val`,
 * so that choice never changes afterwards.
 */
class LazyContentLambda : k_2 {

    /**
     * Selects the `invoke` branch; 0 to 8 have their own branches, and 9 or any other value goes
     * to the `else` branch.
     */
    val kind: Int
    /**
     * The meaning of each slot depends on kind; for example, for kind 1 `state` and `action` both
     * hold `b_2` lists, while for kind 3 `state` holds a `Uri`.
     */
    val source: Any?
    val callback: Any?
    val secondary: Any?
    val state: Any?
    val action: Any?
    val extra: Any?

    constructor(
        source: LoginViewState,
        callback: k_2,
        state: g_2,
        action: Si.a_2,
        secondary: k_2,
        extra: Si.a_2,
    ) : this(source, callback, secondary, state, action, extra, 0)

    /**
     * Kind 1 takes two `b_2` lists; `invoke` uses `state` when the view type is FOLLOWERS and
     * `action` otherwise.
     */
    constructor(
        source: ViewType,
        state: b_2,
        action: b_2,
        callback: k_2,
        secondary: k_2,
        extra: k_2,
    ) : this(source, callback, secondary, state, action, extra, 1)

    /**
     * Kind 2 is the only branch whose `invoke` argument must be a `c_2` rather than an `e_2`.
     */
    constructor(
        source: CourseSearchListState,
        state: q,
        action: BadgeActions,
        extra: NavigationState,
        callback: k_2,
        secondary: k_2,
    ) : this(source, callback, secondary, state, action, extra, 2)

    /**
     * For kind 4 the `state` slot holds a `k_2`, which `invoke` passes to `ReviewScreenLambda`;
     * `callback` goes to every `PlayerSectionItem`.
     */
    constructor(
        source: UpdateScorecardPlayersScreenState,
        callback: k_2,
        action: Si.a_2,
        secondary: k_2,
        state: k_2,
        extra: Si.a_2,
    ) : this(source, callback, secondary, state, action, extra, 4)

    /**
     * Kind 5 keeps `secondary` (`N_2`) and `callback` for the header, and `action`, `state` and
     * `extra` for each review row.
     */
    constructor(
        source: CourseReviewsState,
        callback: k_2,
        secondary: N_2,
        action: Si.a_2,
        state: n_2,
        extra: p_2,
    ) : this(source, callback, secondary, state, action, extra, 5)

    /**
     * Kind 6 holds four `n_2` values that `invoke` passes on in the order `secondary`, `state`,
     * `action`, `extra`.
     */
    constructor(
        source: ScoringPage,
        secondary: n_2,
        state: n_2,
        action: n_2,
        extra: n_2,
        callback: k_2,
    ) : this(source, callback, secondary, state, action, extra, 6)

    /**
     * `callback` comes first here, matching the argument order that the kind 8 branch uses when it
     * calls `o`.
     */
    constructor(
        callback: k_2,
        source: l0_2,
        secondary: k_2,
        state: N_2,
        action: N_2,
        extra: N_2,
    ) : this(source, callback, secondary, state, action, extra, 8)

    /**
     * For kind 9, `action` is used only when there are no smart rows, and `extra` only for the
     * toggle item.
     */
    constructor(
        source: SelectLayoutLeaderboardScreenState,
        action: Si.a_2,
        callback: q,
        secondary: BadgeActions,
        state: n_2,
        extra: Si.a_2,
    ) : this(source, callback, secondary, state, action, extra, 9)

    /**
     * Every typed constructor ends here; arguments bind by parameter name, so the position of an
     * argument in a typed constructor says nothing about the slot it lands in.
     */
    constructor(
        source: Any?,
        callback: Any?,
        secondary: Any?,
        state: Any?,
        action: Any?,
        extra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.source = source
        this.callback = callback
        this.secondary = secondary
        this.state = state
        this.action = action
        this.extra = extra
    }

    /**
     * Each branch casts with `as`, so a slot or argument whose type does not match the kind throws
     * `ClassCastException` before any call is made.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val loginState = source as LoginViewState
                val onEmailChanged = callback as k_2
                val focusManager = state as g_2
                val onNext = action as Si.a_2
                val onPasswordChanged = secondary as k_2
                val onSubmit = extra as Si.a_2
                val scope = value as e_2
                // The three `e_2.f` calls run in this order, with the login content built from the
                // six slots placed between `previewA` and `previewB`.
                e_2.f(scope, null, PreviewLambdas.previewA, 3)
                e_2.f(
                    scope,
                    null,
                    a_2(
                        ScreenSlotLambda(loginState, onEmailChanged, focusManager, onNext, onPasswordChanged, onSubmit),
                        -709930360,
                        true
                    ),
                    3
                )
                e_2.f(scope, null, PreviewLambdas.previewB, 3)
            }

            1 -> {
                val type = source as ViewType
                var connections = state as b_2
                val otherConnections = action as b_2
                val onConnectionClicked = callback as k_2
                val onFollowButtonClicked = secondary as k_2
                val onConnectionMenuClicked = extra as k_2
                val scope = value as e_2
                // Picks the working list: FOLLOWERS keeps `state`, and any other `ViewType`
                // switches to `action`; every later step uses only the chosen list.
                if (type != ViewType.FOLLOWERS) {
                    connections = otherConnections
                }
                // The header call runs only when `c()` is non-zero; with zero, it is skipped, and
                // the `j` case below may pass `emptyListItem` instead.
                if (connections.c() != 0) {
                    e_2.f(
                        scope,
                        null,
                        a_2(
                            ComposeLambdaContent(18, type),
                            -1947655472,
                            true
                        ),
                        3
                    )
                }
                // Passes the count `c()` with a renderer that shares the chosen list and all three
                // click callbacks.
                e_2.a(
                    scope,
                    connections.c(),
                    null,
                    a_2(
                        ListItemRenderer(connections, onConnectionClicked, onFollowButtonClicked, onConnectionMenuClicked),
                        127589419,
                        true
                    ),
                    6
                )
                // The dispatcher is used only in the `h_2` case just below.
                val dispatcher = CallbackDispatcher(connections, 9)
                // Checks `d().a` against three cases, `h_2`, the `i_2.b` object and `j`; any other
                // value throws `NoWhenBranchMatchedException`. Under `j`, an item is added only
                // when the list count is zero.
                val scorecardModeState = connections.d().a
                if (scorecardModeState is h_2) {
                    e_2.f(
                        scope,
                        null,
                        a_2(
                            ScreenContentLambda(28, scorecardModeState, dispatcher),
                            1310470734,
                            true
                        ),
                        3
                    )
                } else if (scorecardModeState == i_2.b) {
                    e_2.f(scope, null, ConnectionsComposables.refreshStateItem, 3)
                } else if (scorecardModeState is j) {
                    if (connections.c() == 0) {
                        e_2.f(scope, null, ConnectionsComposables.emptyListItem, 3)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // `d().c` goes through the same three-way check, but the `j` case adds nothing
                // here.
                val footerState = connections.d().c
                if (footerState is h_2) {
                    e_2.f(
                        scope,
                        null,
                        a_2(
                            PagedItemsLambda(connections, 4),
                            -70738477,
                            true
                        ),
                        3
                    )
                } else if (footerState == i_2.b) {
                    e_2.f(scope, null, ConnectionsComposables.appendStateItem, 3)
                } else if (footerState !is j) {
                    throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val courseSearch = source as CourseSearchListState
                val animation = state as q
                val badgeActions = action as BadgeActions
                val navigation = extra as NavigationState
                val onCourseClicked = callback as k_2
                val onSecondary = secondary as k_2
                val staggered = value as c_2
                // Makes one `c_2.c` call per entry of `courseList`, in list order, all sharing the
                // same animation, actions and callbacks; an empty list adds nothing.
                for (row in courseSearch.courseList) {
                    c_2.c(
                        staggered,
                        null,
                        a_2(
                            ScreenSlotLambda(animation, row, badgeActions, navigation, onCourseClicked, onSecondary),
                            1935428639,
                            true
                        ),
                        7
                    )
                }
            }

            // Kind 3 builds no content; it maps each `NavigationEvent` to one action and throws
            // `NoWhenBranchMatchedException` for any event that none of the checks match.
            3 -> {
                val navController = source as D_2
                val profileViewModel = callback as CommunityProfileViewModel
                val uriForwarder = secondary as d_2
                val uri = state as Uri
                val shareForwarder = action as d_2
                val activity = extra as Activity
                val event = value as NavigationEvent
                if (event is ToScreen) {
                    // Only `ToScreen` carries arguments, and its `args` are handed to `D_2.d`.
                    D_2.d(navController, event.args, null, 6)
                } else if (event == ShowPhotoPicker) {
                    profileViewModel.showPhotoPicker()
                } else if (event == LaunchWithUri) {
                    // `LaunchWithUri` forwards the `Uri` stored at construction unchanged, while
                    // `LaunchWithRequest` builds a new `AvatarRow.createRequest()` on each call
                    // and sends it to the other forwarder.
                    uriForwarder.a(uri)
                } else if (event == LaunchWithRequest) {
                    shareForwarder.a(AvatarRow.createRequest())
                } else if (event is ToExternalBrowser) {
                    openUrlOrWebView(activity, navController, event.url)
                } else if (event == NavigateUp) {
                    navController.g()
                } else if (event is ToShareView) {
                    // The pending intent is built from the activity with type
                    // COMMUNITY_SHARE_PROFILE, then passed with the event URL and a string
                    // resource to `startShareChooser`.
                    val intent = SharingReceiver.defaultCode.let { createSharingPendingIntent(activity, SharingReceiverType.COMMUNITY_SHARE_PROFILE) }
                    startShareChooser(
                        activity,
                        event.url,
                        activity.getString(2131886522),
                        null,
                        intent
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                val screenState = source as UpdateScorecardPlayersScreenState
                val onSearch = callback as k_2
                val onSortSelect = action as Si.a_2
                val onRowSecondary = secondary as k_2
                val onSelectPlayer = state as k_2
                val onFindFriend = extra as Si.a_2
                val scope = value as e_2
                // The header goes through `e_2.d` before any player row, using the `k_2` from the
                // `state` slot and the one from `secondary`.
                e_2.d(
                    scope,
                    null,
                    a_2(
                        ReviewScreenLambda(1, screenState, onSelectPlayer, onRowSecondary),
                        1376540114,
                        true
                    ),
                    3
                )
                val rowStates = screenState.selectPlayerRowStates
                val hiddenRowStates = screenState.selectPlayerHiddenRowStates
                // Each visible row gets a key built from its `playerId` and the text
                // `player_row_`, and its list index; the trailing 0 marks the visible list and 1
                // marks the hidden list below.
                rowStates.forEachIndexed { index, rowState ->
                    e_2.f(
                        scope,
                        StringUtils.concat(rowState.playerId, "player_row_"),
                        a_2(
                            PlayerSectionItem(rowState, onSearch, index, screenState, 0),
                            500076234,
                            true
                        ),
                        2
                    )
                }
                // Hidden players matter only when that list is non-empty. For example, with two
                // hidden rows and `showHiddenPlayers` false, this makes a single
                // `show_hidden_players_button` call and no rows; with the flag true, it makes the
                // header call and then two row calls.
                if (hiddenRowStates.isNotEmpty()) {
                    if (screenState.showHiddenPlayers) {
                        e_2.f(scope, "hidden_players_header", ScorecardComposables.secondContent, 2)
                        hiddenRowStates.forEachIndexed { index, rowState ->
                            e_2.f(
                                scope,
                                StringUtils.concat(rowState.playerId, "player_row_"),
                                a_2(
                                    PlayerSectionItem(rowState, onSearch, index, screenState, 1),
                                    799017743,
                                    true
                                ),
                                2
                            )
                        }
                    } else {
                        e_2.f(
                            scope,
                            "show_hidden_players_button",
                            a_2(
                                ListItemContent2(19, onSortSelect),
                                1816713595,
                                true
                            ),
                            2
                        )
                    }
                }
                // This call always comes last, after every player row or the button.
                e_2.f(
                    scope,
                    null,
                    a_2(
                        ListItemContent2(18, onFindFriend),
                        2097422174,
                        true
                    ),
                    3
                )
            }

            5 -> {
                val reviews = source as CourseReviewsState
                val onClick = callback as k_2
                val holder = secondary as N_2
                val action2 = action as Si.a_2
                val twoArg = state as n_2
                val composeLambda = extra as p_2
                val scope = value as e_2
                // The header is added first; then each entry of `reviewRowStates` gets one
                // `RowContentLambda` with the same three shared handlers.
                e_2.d(
                    scope,
                    null,
                    a_2(
                        ReviewScreenLambda(3, reviews, holder, onClick),
                        1788417842,
                        true
                    ),
                    3
                )
                for (review in reviews.reviewRowStates) {
                    e_2.f(
                        scope,
                        null,
                        a_2(
                            RowContentLambda(review, action2, twoArg, composeLambda, 9),
                            570059617,
                            true
                        ),
                        3
                    )
                }
            }

            6 -> {
                val page = source as ScoringPage
                val secondaryArg = secondary as n_2
                val stateArg = state as n_2
                val actionArg = action as n_2
                val extraArg = extra as n_2
                val onClick = callback as k_2
                val scope = value as e_2
                // One call per entry of `scoringRows`, each passing the four `n_2` values, the
                // click callback and the constant 8.
                for (row in page.scoringRows) {
                    e_2.f(
                        scope,
                        null,
                        a_2(
                            ScreenSlotLambda(row, secondaryArg, stateArg, actionArg, extraArg, onClick, 8),
                            -318320841,
                            true
                        ),
                        3
                    )
                }
            }

            // Kind 7 returns the result of `b` directly and skips the final `return Unit`; here
            // the `invoke` argument must be a `Boolean`.
            7 -> return b(
                source as CameraInputType,
                callback as Context,
                secondary as String,
                state as d_2,
                action as N_2,
                extra as N_2,
                value as Boolean
            )

            // Kind 8 likewise returns the result of `o` directly; here the argument must be a
            // `SpeechRecognizerState.SpeechState`.
            8 -> return o(
                callback as k_2,
                source as l0_2,
                secondary as k_2,
                state as N_2,
                action as N_2,
                extra as N_2,
                value as SpeechRecognizerState.SpeechState
            )

            else -> {
                // Reached by kind 9 and by any kind outside 0 to 8, so an unknown kind still casts
                // `source` to `SelectLayoutLeaderboardScreenState`.
                val leaderboard = source as SelectLayoutLeaderboardScreenState
                val onLayoutSelected = action as Si.a_2
                val animation = callback as q
                val badgeActions = secondary as BadgeActions
                val onSelect = state as n_2
                val onToggle = extra as Si.a_2
                val scope = value as e_2
                // This `e_2.d` call runs first and unconditionally, before any section.
                e_2.d(scope, null, ComposableSingletons.screenContentLambda, 3)
                val smartRows = leaderboard.activeSmartLayoutRowStates
                val inactiveRows = leaderboard.inactiveLayoutRowStates
                val classicRows = leaderboard.activeClassicLayoutRowStates
                // With no smart rows, a single `MoreScreenContent` built on `action` takes their
                // place. Otherwise, each smart row gets a `StatsLayoutItem` with section flag 0
                // and its index.
                if (smartRows.isEmpty()) {
                    e_2.f(
                        scope,
                        null,
                        a_2(
                            MoreScreenContent(5, onLayoutSelected),
                            -1956399112,
                            true
                        ),
                        3
                    )
                } else {
                    leaderboard.activeSmartLayoutRowStates.forEachIndexed { index, layout ->
                        e_2.f(
                            scope,
                            null,
                            a_2(
                                StatsLayoutItem(animation, layout, badgeActions, onSelect, index, leaderboard, 0),
                                2077571847,
                                true
                            ),
                            3
                        )
                    }
                }
                // The classic section, a `recapLambda` header followed by rows with flag 1, is
                // added only when classic rows exist.
                if (classicRows.isNotEmpty()) {
                    e_2.d(scope, null, ComposableSingletons.recapLambda, 3)
                    classicRows.forEachIndexed { index, layout ->
                        e_2.f(
                            scope,
                            null,
                            a_2(
                                StatsLayoutItem(animation, layout, badgeActions, onSelect, index, leaderboard, 1),
                                608268085,
                                true
                            ),
                            3
                        )
                    }
                }
                // Both conditions must hold: with `showInactiveLayouts` true but an empty inactive
                // list, nothing is added, so no header appears without rows.
                if (leaderboard.showInactiveLayouts && inactiveRows.isNotEmpty()) {
                    e_2.d(scope, null, ComposableSingletons.detailsLambda, 3)
                    inactiveRows.forEachIndexed { index, layout ->
                        e_2.f(
                            scope,
                            null,
                            a_2(
                                StatsLayoutItem(animation, layout, badgeActions, onSelect, index, leaderboard, 2),
                                -302611658,
                                true
                            ),
                            3
                        )
                    }
                }
                // The toggle item depends only on `showInactiveLayoutsButton`, not on whether
                // inactive rows exist or are shown.
                if (leaderboard.showInactiveLayoutsButton) {
                    e_2.f(
                        scope,
                        null,
                        a_2(
                            ScreenContentLambda(7, leaderboard, onToggle),
                            1560206449,
                            true
                        ),
                        3
                    )
                }
            }
        }
        // Every branch except 7 and 8 ends here and returns `Unit`.
        return Unit
    }
}
