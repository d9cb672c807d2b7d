/*
 * Draws an interactive five-star rating row whose fill follows a locally remembered choice, seeded
 * from the caller's rating.
 */
package com.fenvilin.android.screens.course.ratings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.divider
import app.theme2.primary500
import com.regasoftware.fenvilin.R

/**
 * Five stars, filled up to the chosen rating; tapping the nth star chooses n and reports it with
 * whether it changed.
 */
@Composable
fun RatingSelector(rating: Double, onRatingChange: (Double, Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Keyed on rating, so a new rating from the caller replaces the local choice.
    var chosen by remember(rating) { mutableDoubleStateOf(rating) }
    val colors = LocalThemeColors.current
    Row(modifier) {
        for (star in 1..5) {
            Icon(
                Icons.Filled.Star,
                pluralStringResource(R.plurals.rating_stars, star, star),
                Modifier.size(40.dp).clickable {
                    // Tapping the star already chosen reports false: with 3.0 chosen, tapping star
                    // 3 gives (3.0, false) and star 4 gives (4.0, true). A star is filled when its
                    // number is at most the choice, so 3.5 fills three stars.
                    val changed = chosen != star.toDouble()
                    chosen = star.toDouble()
                    onRatingChange(chosen, changed)
                },
                tint = if (star <= chosen) colors.primary500 else colors.divider,
            )
        }
    }
}
