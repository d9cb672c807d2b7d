/*
 * Builds the query for one page of an event search by appending parameters to the first URLBuilder
 * passed to invoke. Page, page size 25, the quick filter and the name display mode are always
 * sent. Each filter is added only when it narrows the search: a non-empty set, an enum other than
 * ANY, or a non-null id, date or text. Distance becomes a radius string through radius, and set
 * filters become repeated parameters through setWithTransform.
 */
package app.ui.rounds

import com.fenvilin.android.networking.events.search.EventSearchFilters
import app.eventsearch2.EventSearchQuickFilterRowState
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState
import io.ktor.http.URLBuilder

class EventSearchLambda(
    private val page: Int,
    private val quickFilter: EventSearchQuickFilterRowState.QuickFilter,
    private val filters: EventSearchFilters,
    private val metric: Boolean
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, urlBuilder: URLBuilder) {
        // Query parameters
        url.parameters.apply {
            append("page", page.toString())
            append("page_size", "25")
            append("quick_filter", quickFilter.queryValue)
            // Left out when distance is ANY, because radius returns null for it.
            radius(filters.distance, metric)?.let { append("search_radius", it) }

            if (filters.eventTypes.isNotEmpty()) {
                // Each element is appended as its own repeated parameter, so two types give
                // type=a&type=b.
                appendAll("type", setWithTransform(filters.eventTypes) { it.queryValue })
            }
            if (filters.eventTags.isNotEmpty()) {
                appendAll("tag", setWithTransform(filters.eventTags) { it.queryValue })
            }
            if (filters.registration != EventSearchFilters.Registration.ANY) {
                append("registration", filters.registration.queryValue)
            }
            if (filters.playFormat != EventSearchFilters.PlayFormat.ANY) {
                append("play_format", filters.playFormat.queryValue)
            }
            if (filters.teamSizes.isNotEmpty()) {
                appendAll("team_sizes", setWithTransform(filters.teamSizes) { it.queryValue })
            }
            if (filters.duration != EventSearchFilters.Duration.ANY) {
                append("duration", filters.duration.queryValue)
            }
            if (filters.daysOfWeek.isNotEmpty()) {
                // Days are already strings, so the transform passes them through unchanged.
                appendAll("day", setWithTransform(filters.daysOfWeek) { it })
            }
            if (filters.pdgaTournamet != EventSearchFilters.PdgaTournament.ANY) {
                append("pdga", filters.pdgaTournamet.queryValue)
            }
            if (filters.tiers.isNotEmpty()) {
                appendAll("pdga_tiers", setWithTransform(filters.tiers) { it })
            }

            // The range start is a lower bound on the event end and the range end an upper bound
            // on the event start, so events that overlap the range match as well as those wholly
            // inside it.
            filters.startDateForRange.let { date ->
                date?.let { append("ends_on_or_after", it.toString()) }
            }

            filters.endDateForRange.let { date ->
                date?.let { append("starts_on_or_before", it.toString()) }
            }

            // Only past searches get an explicit descending sort_order; other filter types send
            // none.
            if (filters.primaryDateFilterType == EventSearchDateFilterBottomSheetState.PrimaryDateFilterType.PAST) {
                append("sort_order", "desc")
            }

            filters.courseId.let { courseId ->
                courseId?.let { append("course_id", it) }
            }

            filters.placeId.let { placeId ->
                placeId?.let { append("place_id", it) }
            }

            filters.searchQuery.let { query ->
                query?.let { append("query", it) }
            }

            // Coordinates go out only when both are set, no course or place id is given, and
            // distance is not ANY, so a course or place search takes precedence over location and
            // no point is sent without a radius.
            filters.latitude.let { latitude ->
                if (latitude != null
                    && filters.longitude != null
                    && filters.courseId == null
                    && filters.placeId == null
                    && filters.distance != EventSearchFilters.Distance.ANY
                ) {
                    append("latitude", latitude.toString())
                    append("longitude", filters.longitude.toString())
                }
            }

            append("name_display", "split-league-from-event-name")
        }
    }

    /**
     * Keeps the set's iteration order, and if two items map to the same string, both copies are
     * sent.
     */
    private fun <T> setWithTransform(
        set: Set<T>,
        transform: (T) -> String
    ): List<String> {
        return set.map { item ->
            transform(item)
        }
    }

    /**
     * A distance whose radius is 10 is sent as 10 when metric is true, and as 10 × 1.60934, about
     * 16.09, when it is false.
     */
    private fun radius(
        distance: EventSearchFilters.Distance,
        metric: Boolean
    ): String? {
        return if (distance == EventSearchFilters.Distance.ANY) {
            null
        } else {
            val radius = distance.radius
            when (metric) {
                true -> radius
                false -> radius * 1.60934
            }.toString()
        }
    }
}
