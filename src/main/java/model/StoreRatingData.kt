package model

/** What the store rating dialog starts from: the store's name, the rating given so far and its review text. */
data class StoreRatingData(
    val name: String,
    val rating: Double,
    val details: String,
)
