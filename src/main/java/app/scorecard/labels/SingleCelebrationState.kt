/*
 * A single celebration's theme, icon resource and message text, ready for display.
 */
package app.scorecard.labels

import com.fenvilin.android.data.scorecard.celebration.CelebrationTheme

data class SingleCelebrationState(
    val theme: CelebrationTheme,
    val iconRes: Int,
    val message: String,
)
