/*
 * Single RouteKey object naming the tracked event "Selected Event Autocomplete Result".
 */
package app.analytics

import app.course.map2.RouteKey

object SelectedEventAutocompleteResult : RouteKey("Selected Event Autocomplete Result")
