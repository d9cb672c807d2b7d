/*
 * Wraps one Place as a location search item; toString prints it as Result(place=...).
 */
package app.course.search

import app.places.Place

data class PlaceResult(
    val place: Place
) : LocationSearchItemType() {
    override fun toString(): String = "Result(place=$place)"
}
