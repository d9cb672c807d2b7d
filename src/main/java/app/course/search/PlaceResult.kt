package app.course.search

import app.places.Place
import com.google.android.gms.internal.play_billing.l_2

data class PlaceResult(
    val place: Place
) : l_2() {
    /**
     * This prints as Result(place=...), not the data class default PlaceResult(...).
     */
    override fun toString(): String = "Result(place=$place)"
}
