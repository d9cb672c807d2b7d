/*
 * Holds a mutable set of event search criteria and turns the chosen date filter types into
 * concrete start and end LocalDate values. Callers set primaryDateFilterType and
 * secondaryDateFilterType first, then call updateDateRange, which reads those two fields and
 * overwrites both range bounds. resetDates restores the defaults through that same path. The
 * nested enums pair each option with the string it sends in a query and, for most of them, a
 * string resource for its label in the filter sheet.
 */
package com.fenvilin.android.networking.events.search

import android.location.Location
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.PrimaryDateFilterType
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.SecondaryDateFilterType
import app.date.DateFormatter
import java.time.LocalDate
import java.util.Date
import com.regasoftware.fenvilin.R

/**
 * Every var and each set can be changed in place. A data class copy() shares the same
 * LinkedHashSet instances, so adding to a set on a copy also changes the original. The sets keep
 * insertion order and ignore duplicates. startDateForRange defaults to the day the object is
 * built, which matches the UPCOMING and ALL defaults.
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
    val tiers: LinkedHashSet<String> = linkedSetOf(),
    // The name of the place, course or list the search is centred on; null for the device location.
    var listName: String? = null,
) {
    /**
     * This ends with the start at today and the end null. updateDateRange ignores its arguments
     * unless the primary type is CUSTOM, so the UPCOMING and ALL branch decides the result.
     */
    fun resetDates() {
        startDateForRange = null
        endDateForRange = null
        primaryDateFilterType = PrimaryDateFilterType.UPCOMING
        secondaryDateFilterType = SecondaryDateFilterType.ALL
        updateDateRange(Date().time, null)
    }

    fun updateDateRange(startDateTime: Long?, endDateTime: Long?) {
        // Only CUSTOM uses the epoch-millisecond arguments. For example, a start with no end gives
        // a single-day range on that start date, and a missing start clears both bounds whatever
        // the end is.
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
            return
        }

        // Both bounds are cleared first so that each case below that sets only one bound leaves
        // the other open.
        startDateForRange = null
        endDateForRange = null
        // Every range is relative to today's date at call time. WEEK, for example, runs from seven
        // days back to today. MONTH uses minusMonths, which clamps to the last valid day when the
        // earlier month is shorter.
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
                startDateForRange = LocalDate.now().minusDays(7)
                endDateForRange = LocalDate.now()
            }

            SecondaryDateFilterType.NEXT_WEEK -> {
                startDateForRange = LocalDate.now()
                endDateForRange = LocalDate.now().plusDays(7)
            }

            SecondaryDateFilterType.MONTH -> {
                startDateForRange = LocalDate.now().minusMonths(1)
                endDateForRange = LocalDate.now()
            }

            SecondaryDateFilterType.NEXT_MONTH -> {
                startDateForRange = LocalDate.now()
                endDateForRange = LocalDate.now().plusMonths(1)
            }

            // ALL keeps one side open: PAST gives an end of today with no start, and UPCOMING
            // gives a start of today with no end. Any other primary type leaves both bounds null.
            SecondaryDateFilterType.ALL -> {
                if (primaryDateFilterType == PrimaryDateFilterType.PAST) {
                    endDateForRange = LocalDate.now()
                } else if (primaryDateFilterType == PrimaryDateFilterType.UPCOMING) {
                    startDateForRange = LocalDate.now()
                }
            }
        }
    }

    /**
     * Only the coordinates change; listName, courseId and placeId keep their values.
     */
    fun updateLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    /** Search radius choices; miles is what the data store keeps, radius what a search sends (scaled for imperial). */
    enum class Distance(val miles: Int) {
        /**
         * ANY carries zero miles, so its radius is 0.0.
         */
        ANY(0),
        TEN(10),
        TWENTY_FIVE(25),
        FIFTY(50),
        ONE_HUNDRED(100);

        /**
         * This is computed on each read from miles; for example, FIFTY gives 50.0.
         */
        val radius: Double get() = miles.toDouble()
    }

    /**
     * queryValue is the lowercase string sent for the option. ANY shares the all_any label with
     * the other ANY options.
     */
    enum class Duration(val queryValue: String) {
        ANY("any"),
        SINGLE_DAY("single-day"),
        MULTI_DAY("multi-day"),
        ;

        /** The label the filter sheet shows. */
        val stringRes: Int get() = when (this) {
            ANY -> R.string.all_any
            SINGLE_DAY -> R.string.event_search_duration_single_day
            MULTI_DAY -> R.string.event_search_duration_multi_day
        }
    }

    enum class Registration(val queryValue: String) {
        ANY("any"),
        OPEN("open"),
        CLOSED("closed"),
        ;

        /** The label the filter sheet shows. */
        val stringRes: Int get() = when (this) {
            ANY -> R.string.all_any
            OPEN -> R.string.event_search_registration_open
            CLOSED -> R.string.event_search_registration_closed
        }
    }

    enum class PlayFormat(val queryValue: String) {
        ANY("any"),
        SINGLES("singles"),
        TEAMS("teams"),
        ;

        /** The label the filter sheet shows. */
        val stringRes: Int get() = when (this) {
            ANY -> R.string.all_any
            SINGLES -> R.string.play_format_singles
            TEAMS -> R.string.play_format_teams
        }
    }

    enum class PdgaTournament(val queryValue: String) {
        ANY("any"),
        YES("yes"),
        NO("no"),
        ;

        /** The label the filter sheet shows. */
        val stringRes: Int get() = when (this) {
            ANY -> R.string.all_any
            YES -> R.string.yes
            NO -> R.string.no
        }
    }

    /** Wire values as the events API's own EventType. */
    enum class EventType(val queryValue: String) {
        LEAGUE("league"),
        TOURNAMENT("tournament"),
        CLINIC("clinic"),
        COURSE_CLEANUP("clean-up"),
        NON_DISC_GOLF("non-disc-golf"),
    }

    enum class EventTag(val queryValue: String) {
        BEGINNER_FRIENDLY("beginner-friendly"),
        WOMEN("women"),
        JUNIORS("juniors"),
        ;

        /** The label the filter sheet shows. */
        val stringRes: Int get() = when (this) {
            BEGINNER_FRIENDLY -> R.string.all_beginner_friendly
            WOMEN -> R.string.event_search_event_tag_women
            JUNIORS -> R.string.event_search_event_tag_juniors
        }
    }

    /**
     * TeamSize, like EventType and Days, has only a query value and no label resource.
     */
    enum class TeamSize(val queryValue: String) {
        DOUBLES("doubles"),
        TRIPLES("triples"),
        FOUR_PLUS("four-plus"),
    }

    /** PDGA tiers; the query value is the tier's name. */
    enum class Tier {
        ES, M, NT, A, B, C, XA, XB, XC;

        /**
         * Renaming a constant changes the value sent, since this reads the enum name.
         */
        val queryValue: String get() = name

        /** The label the filter sheet shows. */
        val stringRes: Int get() = when (this) {
            ES -> R.string.event_search_tier_es
            M -> R.string.event_search_tier_m
            NT -> R.string.event_search_tier_nt
            A -> R.string.event_search_tier_a
            B -> R.string.event_search_tier_b
            C -> R.string.event_search_tier_c
            XA -> R.string.event_search_tier_xa
            XB -> R.string.event_search_tier_xb
            XC -> R.string.event_search_tier_xc
        }
    }

    enum class Days(val queryValue: String) {
        MONDAY("monday"),
        TUESDAY("tuesday"),
        WEDNESDAY("wednesday"),
        THURSDAY("thursday"),
        FRIDAY("friday"),
        SATURDAY("saturday"),
        SUNDAY("sunday"),
    }
}
