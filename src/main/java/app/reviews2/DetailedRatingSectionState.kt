/*
 * Holds the ordered list of rows that make up a detailed rating section.
 */
package app.reviews2

data class DetailedRatingSectionState(
    val detailedRatingRowStateList: List<DetailedRatingRowState>
)
