/*
 * Holds the options that ServicesFilterSheet draws as checkbox rows, in list order.
 */
package app.coursesearch.state

import app.filters.PlayerFilterOption

data class ServicesFilterState(val rowStates: List<PlayerFilterOption>)
