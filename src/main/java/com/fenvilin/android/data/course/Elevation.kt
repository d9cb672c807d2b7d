/*
 * Lists five elevation grades, each tying a drawable icon to a string title, so a screen can show
 * both from one value. The order of the constants sets their ordinal values.
 */
package com.fenvilin.android.data.course

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvilin.android.R

enum class Elevation(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
) {
    FLAT(
        iconRes = R.drawable.ic_elevation_flat,
        titleRes = R.string.elevation_flat_title,
    ),
    MOSTLY_FLAT(
        iconRes = R.drawable.ic_elevation_mostly_flat,
        titleRes = R.string.elevation_mostly_flat_title,
    ),
    HILLY(
        iconRes = R.drawable.ic_elevation_hilly,
        titleRes = R.string.elevation_hilly_title,
    ),
    VERY_HILLY(
        iconRes = R.drawable.ic_elevation_very_hilly,
        titleRes = R.string.elevation_very_hilly_title,
    ),
    STEEP(
        iconRes = R.drawable.ic_elevation_steep,
        titleRes = R.string.elevation_steep_title,
    );

    /**
     * The empty companion object gives Elevation.Companion as a receiver on which extension
     * functions can be declared.
     */
    companion object
}
