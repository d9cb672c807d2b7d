/*
 * Fills a streak layout with the player, the streak length in two wordings and a date-and-location
 * line, then captures it as a bitmap. init inflates the layout, checks the required children and
 * passes them to ScorecardStreakBinding in constructor order. renderToBitmap writes through that
 * binding and captures the root last. Unlike the header view, it has no early exit and always
 * returns a bitmap.
 */
package app.scorecard.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ScorecardStreakBinding
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.ui.player.AsyncImageView
import app.date.DateFormatter
import app.ui.helpers.UiUtils
import rendering.captureViewBitmap

/**
 * A view that can be rendered to a bitmap
 */
class ScorecardStreakView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Built once in init from the inflated root and its children.
     */
    val binding: ScorecardStreakBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.scorecard_streak, this, false)
        addView(view)

        // Finds a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T {
            val found: View? = UiUtils.findChildViewById(id, view)
            @Suppress("UNCHECKED_CAST")
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The background view, and the logo below, are checked only for presence; neither is
        // passed to the binding.
        requireChild<ImageView>(R.id.background)
        val streakDaysText = requireChild<TextView>(R.id.streak_days_text)
        val playerName = requireChild<TextView>(R.id.player_name)
        val avatar = requireChild<AsyncImageView>(R.id.avatar)
        val handle = requireChild<TextView>(R.id.handle)
        val location = requireChild<TextView>(R.id.location)
        val streakCountText = requireChild<TextView>(R.id.streak_count_text)
        requireChild<ImageView>(R.id.logo)

        // The arguments are positional, so their order must match the binding's constructor.
        binding = ScorecardStreakBinding(
            view as ConstraintLayout,
            streakDaysText,
            playerName,
            avatar,
            handle,
            location,
            streakCountText
        )
    }

    fun renderToBitmap(
        completedScorecard: Scorecard,
        locationString: String?,
        currentPlayer: Player,
        streak: ScoringStreak
    ): Bitmap {
        with(binding) {
            playerName.text = currentPlayer.name

            // Show username if available, otherwise hide
            if (currentPlayer.username != null) {
                handle.text = "@${currentPlayer.username}"
            } else {
                handle.visibility = View.GONE
            }

            // Bind player avatar
            avatar.bindPlayer(currentPlayer)

            // The streak length fills a placeholder in the leaderboard streak label.
            streakCountText.text = context.getString(R.string.leaderboard_streak_label, streak.streakLength.toString())
            // streakLength is used both as the plural quantity and as the format argument. A
            // length of 1 selects the singular form and 5 a plural form, and each shows the
            // number.
            streakDaysText.text = context.resources.getQuantityString(R.plurals.streak_count_label, streak.streakLength, streak.streakLength)

            // The date-plus-location text, or the date alone when locationString is null, is then
            // placed into the streak location format string.
            location.text = context.getString(R.string.streak_location_label, locationString
                ?.let {
                    // Add the date before if it's present
                    "${DateFormatter.formatDefault(completedScorecard.date)}, $it"
                } ?: DateFormatter.formatDefault(completedScorecard.date))

            return root.captureViewBitmap()
        }
    }
}
