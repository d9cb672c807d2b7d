/*
 * Immutable autocomplete screen state: failure and empty-result flags, query text, location
 * permission and result sections.
 */
package app.eventsearch2

data class EventSearchAutocompleteViewState(
    val showFailureState: Boolean,
    val noResults: Boolean,
    val searchQuery: String,
    val hasLocationPermission: Boolean,
    val sectionStateList: List<EventSearchNameLocationSectionState>
) {
    /**
     * RowType is nested here and imported by autocomplete row items.
     */
    companion object {
        /** What an autocomplete row stands for. */
        enum class RowType { EVENT, LOCATION, COURSE }
    }
}
