/*
 * roundRating snaps a rating to half stars: 4.26 goes up to 4.5, 4.24 goes down to 4.0, and 0.2
 * goes to 0.
 */
package ratingutils

import org.junit.Assert.assertEquals
import org.junit.Test

class RatingRoundingTest {
    @Test
    fun ratingsRoundToTheNearestHalfStar() {
        assertEquals(4.5, roundRating(4.26), 0.0)
        assertEquals(4.0, roundRating(4.24), 0.0)
        assertEquals(0.0, roundRating(0.2), 0.0)
    }
}
