/*
 * Data holder carrying the event sponsors as one string value.
 */
package app.eventdetails

data class EventDetailsSponsorSectionState(val sponsors: String) {

}
