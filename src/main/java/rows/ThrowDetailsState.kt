package rows

/** The distance of a throw and the line under it. */
data class ThrowDetailsState(
    val distanceLabel: String,
    val detailsLabel: String?,
)
