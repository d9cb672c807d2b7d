/*
 * Navigation event to a store, identified by its storeParseId string.
 */
package app.eventdetails2

data class ToStoreDetails(val storeParseId: String) : NavigationEvent()
