/*
 * Data holder for the event's fine-print text, kept as markdown.
 */
package app.eventdetails

data class EventDetailsFinePrintSectionState(val finePrintMarkdown: String) {

}
