/*
 * Holds a histogram's bucket frequency list and an optional selected bucket; both are var, so they
 * can be changed in place.
 */
package app.reviews2

data class RatingHistogramState(
    var selectedBucket: RatingBucket?,
    var frequencyList: List<RatingBucket>
) {
    /** The histogram's half-star rating ranges, lowest first. */
    enum class RatingBucket {
        ZERO_POINT_FIVE_TO_ONE,
        ONE_POINT_FIVE_TO_TWO,
        TWO_POINT_FIVE_TO_THREE,
        THREE_POINT_FIVE_TO_FOUR,
        FOUR_POINT_FIVE_TO_FIVE
    }
}
