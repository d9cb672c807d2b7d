package app.course.search

import app.places.Place
import com.google.android.gms.internal.play_billing.l_2

data class LocationSearchItemRowState(val type: l_2) {
    companion object {
        /**
         * Fixed sample value whose every coordinate pair is "0.0", "0.0".
         */
        val sample = Place(
            listOf("0.0", "0.0"),
            listOf(
                listOf("0.0", "0.0"),
                listOf("0.0", "0.0"),
            ),
        )
    }
}
