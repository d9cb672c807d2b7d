package ratingutils

import kotlin.math.round

/** A 0-5 rating rounded to the nearest half star, the steps the star rows draw (4.26 -> 4.5). */
fun roundRating(rating: Double): Double = round(rating * 2) / 2
