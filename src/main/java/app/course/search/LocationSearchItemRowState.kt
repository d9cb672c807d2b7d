/*
 * Location search row state with its item type, plus a sample Place built from "0.0" strings.
 */
package app.course.search

import app.places.Place

data class LocationSearchItemRowState(val type: LocationSearchItemType) {
    companion object {
        val sample = Place(
            listOf("0.0", "0.0"),
            listOf(
                listOf("0.0", "0.0"),
                listOf("0.0", "0.0"),
            ),
        )
    }
}
