/*
 * Holds the name, optional description and document id for one event document entry.
 */
package app.event

data class EventDetailsDocumentsItemState(
    val name: String,
    val description: String?,
    val documentId: String
)
