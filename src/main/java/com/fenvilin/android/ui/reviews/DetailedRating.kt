package com.fenvilin.android.ui.reviews

/**
 * The detailed categories a course rating is split into. sqlColumn names the Course column that
 * holds the category's average (course search filters on it); INFO_ACCURACY has none.
 */
enum class DetailedRating(val sqlColumn: String?) {
    UPKEEP("upkeepRating"),
    DESIGN("designRating"),
    TEE_AREAS("teeRating"),
    SIGNAGE("signageRating"),
    AMENITIES("amenitiesRating"),
    SCENERY("sceneryRating"),
    INFO_ACCURACY(null),
}
