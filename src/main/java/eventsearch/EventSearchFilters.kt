package eventsearch

import android.location.Location
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import com.fenvilin.android.networking.events.search.EventSearchFilters.Duration
import com.fenvilin.android.networking.events.search.EventSearchFilters.PdgaTournament
import com.fenvilin.android.networking.events.search.EventSearchFilters.PlayFormat
import com.fenvilin.android.networking.events.search.EventSearchFilters.Registration
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.PrimaryDateFilterType
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.SecondaryDateFilterType
import app.date.DateFormatter
import java.time.LocalDate
import java.util.Date

/**
 * Mutable filter state; the set fields keep insertion order. By default the start date is today
 * with no end, which matches UPCOMING with ALL.
 */
data class EventSearchFilters(
    var distance: Distance = Distance.TWENTY_FIVE,
    val eventTypes: LinkedHashSet<EventType> = linkedSetOf(),
    val eventTags: LinkedHashSet<EventTag> = linkedSetOf(),
    var duration: Duration = Duration.ANY,
    val daysOfWeek: LinkedHashSet<String> = linkedSetOf(),
    var primaryDateFilterType: PrimaryDateFilterType = PrimaryDateFilterType.UPCOMING,
    var secondaryDateFilterType: SecondaryDateFilterType = SecondaryDateFilterType.ALL,
    var startDateForRange: LocalDate? = LocalDate.now(),
    var endDateForRange: LocalDate? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var courseId: String? = null,
    var placeId: String? = null,
    var searchQuery: String? = null,
    var registration: Registration = Registration.ANY,
    var playFormat: PlayFormat = PlayFormat.ANY,
    val teamSizes: LinkedHashSet<TeamSize> = linkedSetOf(),
    var pdgaTournamet: PdgaTournament = PdgaTournament.ANY,
    val tiers: LinkedHashSet<String> = linkedSetOf()
) {
    /**
     * Returns to UPCOMING and ALL. The timestamp passed below is ignored for those types, so the
     * result is start today with the end left open.
     */
    fun resetDates() {
        startDateForRange = null
        endDateForRange = null
        primaryDateFilterType = PrimaryDateFilterType.UPCOMING
        secondaryDateFilterType = SecondaryDateFilterType.ALL
        updateDateRange(Date().time, null)
    }

    /**
     * Timestamps are epoch milliseconds and are read only for CUSTOM; every other type derives its
     * range from today.
     */
    fun updateDateRange(startDateTime: Long?, endDateTime: Long?) {
        if (primaryDateFilterType == PrimaryDateFilterType.CUSTOM) {
            startDateForRange = startDateTime?.let { DateFormatter.localDateFromEpoch(it) }
            // The end date is only taken when a start date is present; otherwise it falls back to the start date
            endDateForRange = if (endDateTime != null && startDateTime != null) {
                DateFormatter.localDateFromEpoch(endDateTime)
            } else if (startDateTime != null) {
                DateFormatter.localDateFromEpoch(startDateTime)
            } else {
                null
            }
            // Returning here keeps the custom range from being cleared below.
            return
        }

        // Cleared first so that ALL can leave one side open.
        startDateForRange = null
        endDateForRange = null
        when (secondaryDateFilterType) {
            SecondaryDateFilterType.DAY -> {
                startDateForRange = LocalDate.now()
                endDateForRange = LocalDate.now()
            }

            SecondaryDateFilterType.YESTERDAY -> {
                startDateForRange = LocalDate.now().minusDays(1)
                endDateForRange = LocalDate.now().minusDays(1)
            }

            SecondaryDateFilterType.WEEK -> {
                // Seven days back through today, both inclusive: on the 10th this gives the 3rd to
                // the 10th.
                startDateForRange = LocalDate.now().minusDays(7)
                endDateForRange = LocalDate.now()
            }

            SecondaryDateFilterType.NEXT_WEEK -> {
                startDateForRange = LocalDate.now()
                endDateForRange = LocalDate.now().plusDays(7)
            }

            SecondaryDateFilterType.MONTH -> {
                // minusMonths clamps to the month's last day, so March 31 gives the end of
                // February.
                startDateForRange = LocalDate.now().minusMonths(1)
                endDateForRange = LocalDate.now()
            }

            SecondaryDateFilterType.NEXT_MONTH -> {
                startDateForRange = LocalDate.now()
                endDateForRange = LocalDate.now().plusMonths(1)
            }

            SecondaryDateFilterType.ALL -> {
                // Any other primary type leaves both dates null.
                if (primaryDateFilterType == PrimaryDateFilterType.PAST) {
                    endDateForRange = LocalDate.now()
                } else if (primaryDateFilterType == PrimaryDateFilterType.UPCOMING) {
                    startDateForRange = LocalDate.now()
                }
            }
        }
    }

    fun updateLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }
}
