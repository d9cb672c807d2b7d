/*
 * Builds a ScoringSummaryViewState in one pass from a ScoringDataHandler, the account handler and
 * the scorecard settings. It gathers the title and details, the excluded-from-stats flag, the
 * player scores, the statistics, the weather row, the notes and the share flag. It also builds one
 * statistics row per non-activity entry. Nothing is cached or shared between calls, so every call
 * reads the handler's current data again.
 */
package app.ui.composables2

import app.scorecard.details.ScorecardBasicDetailsFactory
import app.scorecard.details.ScorecardNameAndDetailsState
import app.scorecard.details.ScorecardStateFactory
import app.scorecard.details.ScorecardTitleAndDescriptionState
import app.scorecard.rows.StatsState
import app.scorecard.rows.ScoresSectionStateFactory
import app.scorecard.rows.createRowState
import app.scorecard.details.ScorecardSortComparator
import weather.WeatherAndDurationRowState
import app.scorecard.weather.WeatherDurationState
import app.scorecard.weather.WeatherStepsState
import app.scorecard.weather.WeatherWindState
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import android.content.Context
import com.fenvilin.android.utils.ext.isNotNullOrEmpty

/** Builds the [ScoringSummaryViewState] from the current scoring data. */
object ScoringSummaryFactory {
    /**
     * context is only passed through to the course name, details and team name
     * lookups. The result is the ScoringSummaryViewState from the last expression of run.
     */
    fun create(
        context: Context,
        accountHandler: AccountHandler,
        scoringDataHandler: ScoringDataHandler,
        scorecardSettingsWrapper: DataStoreRepository.ScorecardSettingsWrapper,
        isFreedomUnits: Boolean
    ) = run {

        // The title is the course name, or the handler's default, with null turned into an empty
        // string. The description is the layout name, and the title cannot be edited here.
        val scorecardNameAndDetailsState = let {
            val scorecardTitleAndDescriptionState = ScorecardTitleAndDescriptionState(
                name = scoringDataHandler.getCourseNameOrDefault(context).orEmpty(),
                description = scoringDataHandler.scorecard.layoutName,
                isEditable = false,
            )
            ScorecardNameAndDetailsState(
                titleState = scorecardTitleAndDescriptionState,
                detailsState = ScorecardBasicDetailsFactory.fromScoringDataHandler(
                    context,
                    scoringDataHandler
                )
            )
        }

        val firstActiveEntry = scoringDataHandler.getFirstActiveEntry()
        val scorecardEntry = firstActiveEntry?.scorecardEntry
        // True only when an active entry exists, its scorecard entry is not included in the
        // profile, and the handler is not in activity mode. For example, includeInProfile false
        // with activity mode off gives true. Without an active entry the result is false.
        val showExcludedFromStats =
            if (scorecardEntry == null) {
                false
            } else {
                !scorecardEntry.includeInProfile && !scoringDataHandler.isActivityMode()
            }

        val playerScoresSectionState =
            ScorecardStateFactory.buildState(
                accountHandler = accountHandler,
                scoringDataHandler = scoringDataHandler,
                isCouponScorecard = false,
                showRoundRatings = false,
                scorecardModalOpen = false,
            )

        // The second argument is the negation of isFreedomUnits, so passing false for freedom
        // units passes true here, matching the temperature and wind calls below.
        val scorecardState = ScoresSectionStateFactory.buildStatisticsState(
            scoringDataHandler,
            !isFreedomUnits,
            false
        )

        val scorecard = scoringDataHandler.scorecard

        // When the scorecard has no weather, both this and durationState are null, but the
        // WeatherStepsState and the row are still built with those nulls.
        val windState =
            scorecard.weather?.let {
                val iconResource = it.weatherIconResource
                val weatherTemperature = it.formatTemperature(!isFreedomUnits)
                WeatherWindState(
                    weatherTemperatureText = weatherTemperature,
                    weatherIconResource = iconResource
                )
            }

        // The text is the wind speed text, one space, then the wind direction label, using the
        // same unit choice as the temperature.
        val durationState =
            scorecard.weather?.let { weather ->
                val weatherDuration =
                    weather.getWindSpeedText(useMetric = !isFreedomUnits) + " " + weather.getWindDirectionLabel()
                WeatherDurationState(weatherDuration = weatherDuration)
            }

        val weatherStepsState = WeatherStepsState(windState, durationState)

        // The duration text comes from the scorecard itself, not from the weather object, so it is
        // present even when the weather is null.
        val weatherDetailsRowState =
            WeatherAndDurationRowState(weatherStepsState, scorecard.getDurationText(context))

        val notes = scoringDataHandler.scorecard.notes
        // All three must hold, as for the top bar's CardCast flag: the card has a parse id (sharing
        // needs it), is not locked, and entries remain unfinished.
        val showShareCardCastButton: Boolean = scoringDataHandler.scorecard.parseId.isNotNullOrEmpty() && !scoringDataHandler.scorecard.isLocked && scoringDataHandler.hasUnfinishedEntries()

        // The order of the detail rows is the order given by ScorecardSortComparator(0), not the
        // handler's list order.
        val sortedWrappers = scoringDataHandler.scorecardEntryDataWrappers.sortedWith(ScorecardSortComparator(0))
        // Activity wrappers map to null and are dropped. In activity mode every wrapper maps to
        // null, so the list ends up empty. The rows are collected into a new ArrayList, which is
        // the type the view state declares.
        val scoreDetailsSectionStates = sortedWrappers
            .mapNotNullTo(ArrayList<StatsState>()) { wrapper ->
                if (!wrapper.isActivity() && !scoringDataHandler.isActivityMode()) {
                    val rowState = createRowState(
                        accountHandler = accountHandler,
                        entryData = wrapper,
                        scorecardSettings = scorecardSettingsWrapper,
                        includeEagleAndAce = false,
                        simulateFullStats = false,
                    )
                    rowState
                } else {
                    null
                }
            }

        ScoringSummaryViewState(
            scorecardNameAndDetailsState = scorecardNameAndDetailsState,
            showExcludedFromStats = showExcludedFromStats,
            playerScoresSectionState = playerScoresSectionState,
            scoresSectionState = scorecardState,
            weatherStepsAndDurationRowState = weatherDetailsRowState,
            notes = notes,
            showShareCardCastButton = showShareCardCastButton,
            scoreDetailsSectionStates = scoreDetailsSectionStates
        )
    }
}
