/*
 * Wraps a single EventSearchResult; equality and hashing follow that result.
 */
package app.events.models

data class EventPagingItem(val eventSearchResult: EventSearchResult)
