/*
 * Action naming a listing by id; a plain class, so instances compare by reference.
 */
package app.eventsearch

class ToEventListing(val eventListingId: String): EventSearchAction()
