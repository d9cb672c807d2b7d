/*
 * Wraps an event listing identifier string in its own type.
 */
package app.event.listing

class EventListingId(val eventListingId: String)
