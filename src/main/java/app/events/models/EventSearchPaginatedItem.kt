package app.events.models

/** One event search result as the search list pages it (EventSearchPagingSource). */
data class EventSearchPaginatedItem(val eventSearchResult: EventSearchResult)
