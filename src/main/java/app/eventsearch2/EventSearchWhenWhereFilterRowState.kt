/*
 * Text for the when, where and distance filters, a flag for each clear button, and the where icon
 * resource.
 */
package app.eventsearch2

data class EventSearchWhenWhereFilterRowState(
    val whenFilter: String,
    val locationFilter: String,
    val distance: String,
    val showClearWhenFilterButton: Boolean,
    val showClearWhereFilterButton: Boolean,
    val whereIconRes: Int,
)
