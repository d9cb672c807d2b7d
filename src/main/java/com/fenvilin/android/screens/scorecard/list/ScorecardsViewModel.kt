/*
 * Builds the scorecard list screen. A repository flow started in init delivers filtered
 * scorecards. Each row is expanded into a wrapper on the IO dispatcher, and the results are copied
 * into shared fields on the main thread. updateScorecardState then turns the wrappers, sort,
 * filter, menu and dialog fields into one ScorecardsScreenState and always ends by refreshing the
 * title. Accounts without pro status get a fixed sort, a blurred latest round and possibly an
 * upgrade row instead of the sort selector, and clicking a row sends an activity destination on
 * eventChannel.
 */
package com.fenvilin.android.screens.scorecard.list

import app.analytics.AnalyticsTracker
import app.analytics.ViewScorecards
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import app.scorecard.details.ScorecardSortSelectorState.Sort
import events.EventChannel
import app.dialog2.OkayDialogState
import app.dropdown.ScorecardListDropDownMenuState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources2.ResourceStringProvider
import app.scorecard.buildWrappedListItem
import app.scorecard.util.ScorecardsScreenState
import app.scorecard.util.TitleHolder
import ui.buttons.SearchFilterSheetButtonState
import app.scorecard.details.ScorecardSortSelectorState
import app.upgrade.state.ScorecardLimitUpgradeListItemState
import app.upgrade.state.Upgrade
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import upgrade.UpgradeDefaults

class ScorecardsViewModel(
    scorecardRepository: ScorecardRepository,
    private val accountHandler: AccountHandler,
    private val dataStoreRepository: DataStoreRepository,
    private val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Written through value, so updateScorecardState must run on the main thread; init switches to
     * Dispatchers.Main for that reason.
     */
    internal val scorecardsState = MutableLiveData<ScorecardsScreenState>()

    val eventChannel = EventChannel<Any>()

    val uiEventChannel = EventChannel<Any>()

    val titleState = MutableLiveData<TitleHolder>()

    /**
     * Cache of the wrappers from the latest flow emission, replaced whole each time. Sorting,
     * click lookup and the title count all read it.
     */
    private val scorecardDataWrappers = arrayListOf<ScorecardDataWrapper>()

    private var scorecardCount = 0
    /**
     * Wrapper with the greatest startDate in the latest emission, or null when that emission built
     * no wrappers.
     */
    private var latestScorecard: ScorecardDataWrapper? = null

    // Selected round filters
    private val _roundFilters = MutableStateFlow(RoundFilters())
    /**
     * The query in init reads the filter value once, when the view model is created; this flow
     * itself is not collected there.
     */
    val roundFiltersFlow = _roundFilters.asStateFlow()

    // Sort method
    private var selectedSort = Sort.DATE

    // Sort in descending or ascending order
    private var isSortReversed = false

    // State variables
    private var isLoading = false
    private var isFilterMenuExpanded = false
    internal var okayDialogState: OkayDialogState? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission of this flow rebuilds the whole list and screen state.
            scorecardRepository.getFilteredScorecards(_roundFilters.value, Int.MAX_VALUE)
                .collect { filteredScorecards ->
                    val scorecards = filteredScorecards.orEmpty()
                    // Each row is looked up again as its own scorecard flow, one after another on
                    // IO, and only its first value is taken. Rows whose first value is null are
                    // dropped.
                    val wrappers =
                        scorecards.mapNotNull { scorecard ->
                            scorecardRepository.getScorecardFlow(scorecard.id).first()
                        }
                    // Clearing, refilling and rebuilding happen in one main-thread block, so no
                    // rebuild can run between the clear and the addAll.
                    withContext(Dispatchers.Main) {
                        // The count comes from the raw rows, before mapNotNull drops rows whose
                        // wrapper fails to build. With 5 rows and 1 unbuildable, the limit logic
                        // sees 5 while the list and its title show 4.
                        scorecardCount = scorecards.size
                        // maxByOrNull gives null for an empty list, which hides the blurred round.
                        latestScorecard = wrappers.maxByOrNull { it.scorecard.startDate }
                        scorecardDataWrappers.clear()
                        scorecardDataWrappers.addAll(wrappers)
                        updateScorecardState()
                    }
                }
        }

        // Analytics track event
        mixpanelAnalytics.trackEventWithoutProperties(ViewScorecards)
    }

    /**
     * Sorts the cached wrappers, builds the full screen state, publishes it and refreshes the
     * title. Call it after changing any field it reads.
     */
    fun updateScorecardState() {
        val scorecardRows =
            if (scorecardDataWrappers.isEmpty()) {
                listOf()
            } else {
                // Non-pro accounts ignore selectedSort and get a fixed order: startDate, with ties
                // broken by display name and then course name. isSortReversed still applies to
                // both branches.
                val sorted = if (!accountHandler.isProAccount()) {
                    scorecardDataWrappers.sortedWith(
                        compareBy<ScorecardDataWrapper>(
                            { it.scorecard.startDate },
                            { it.scorecard.getDisplayName() },
                            { it.scorecard.courseName },
                        ),
                    )
                } else {
                    // Pro sorting uses a single key, and sortedWith is stable, so ties keep the
                    // cached order.
                    when (selectedSort) {
                        Sort.DATE -> scorecardDataWrappers.sortedWith(compareBy { it.scorecard.startDate })
                        Sort.NAME -> scorecardDataWrappers.sortedWith(compareBy { it.scorecard.getDisplayName() })
                    }
                }
                // Example: dates 1, 3, 2 sort to 1, 2, 3, and reversed they give 3, 2, 1.
                if (isSortReversed) sorted.reversed() else sorted
            }

        val scorecardsScreenState = ScorecardsScreenState(
            showLoader = isLoading,
            filterButtonState = SearchFilterSheetButtonState(_roundFilters.value.getActiveFilterCount()),
            scorecardSortSelectorState = if (accountHandler.isProAccount()) {
                ScorecardSortSelectorState(
                    sort = selectedSort,
                    isReversed = isSortReversed,
                )
            } else {
                null
            },
            scorecardRowStates = ArrayList(scorecardRows.map {
                buildWrappedListItem(
                    context = contextWrapper.context,
                    accountHandler = accountHandler,
                    scorecardDataWrapper = it,
                )
            }),
            blurredRound = if (!accountHandler.isProAccount() && latestScorecard != null) {
                buildWrappedListItem(
                    context = contextWrapper.context,
                    accountHandler = accountHandler,
                    scorecardDataWrapper = latestScorecard!!,
                )
            } else {
                null
            },
            scorecardLimitUpgradeListItemState =
                if (!accountHandler.isProAccount()) {
                    // Order matters here. An active subscription with at least one scorecard gets
                    // login-dependent text. With no subscription, the default upgrade row appears
                    // only when scorecardCount is exactly 4. Every other case, such as no
                    // subscription with 3 or 5 scorecards, or a subscription with 0, shows no row.
                    when {
                        accountHandler.hasActiveSubscription() && scorecardCount > 0 -> {
                            ScorecardLimitUpgradeListItemState(
                                Upgrade(
                                    if (accountHandler.isLoggedIn()) {
                                        R.string.scorecards_upgrade_while_logged_in_command_text
                                    } else {
                                        R.string.scorecards_upgrade_while_logged_out_command_text
                                    },
                                ),
                            )
                        }
                        !accountHandler.hasActiveSubscription() && scorecardCount == 4 -> {
                            ScorecardLimitUpgradeListItemState(
                                UpgradeDefaults,
                            )
                        }
                        else -> null
                    }
                } else {
                    null
                },
            optionsMenuState = ScorecardListDropDownMenuState(isFilterMenuExpanded),
            okayDialogState = okayDialogState,
        )

        // Assigned through value, so this method must be called on the main thread.
        scorecardsState.value = scorecardsScreenState
        updateTitle()
    }

    /** Opens the listed scorecard with this id in the scorecard activity, through [eventChannel]. */
    fun onScorecardClicked(scorecardId: Int) {
        // An id that is not in the cached list is ignored and sends nothing.
        val scorecard = scorecardDataWrappers.find { it.scorecard.id == scorecardId }?.scorecard ?: return
        eventChannel.send(
            ComposeActivities.Scorecard(scorecard.id, scorecard.courseLayoutId, scorecard.isFinished, MixpanelEventSource.SCORECARDS_PAGE)
        )
    }

    /**
     * Both the plural form and the number it shows come from the cached wrapper count; for
     * example, 1 picks the singular form showing 1.
     */
    fun updateTitle() {
        val title =
            contextWrapper.context.resources.getQuantityString(
                R.plurals.num_scorecards,
                scorecardDataWrappers.size,
                scorecardDataWrappers.size,
            )
        titleState.value = TitleHolder(title)
    }
}
