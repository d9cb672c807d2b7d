/*
 * Fills a totals layout with the player, the course and layout names, total throws, a distance
 * derived from those throws, a combined count of two scorecard counters, a date-and-location line
 * and the weather, then captures it as a bitmap. init inflates the layout, checks each required
 * child and passes them positionally to ScorecardTotalsBinding. renderToBitmap writes through that
 * binding and captures the root last. It always returns a bitmap, and it hides the combined count
 * or the weather views when there is nothing to show for them.
 */
package app.scorecard.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.ui.player.AsyncImageView
import databinding.ScorecardTotalsBinding
import app.date.DateFormatter
import drawables.DrawableUtils
import app.ui.helpers.UiUtils
import rendering.captureViewBitmap
import java.text.NumberFormat

/**
 * A view that can be rendered to a bitmap
 */
class ScorecardTotalsView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Assigned once in init; renderToBitmap reads every field it writes through this binding.
     */
    val binding: ScorecardTotalsBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.scorecard_totals, this, false)
        addView(view)

        // Finds a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T {
            val found: View? = UiUtils.findChildViewById(id, view)
            @Suppress("UNCHECKED_CAST")
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The background view, and the logo below, are checked only for presence and are not kept.
        requireChild<ImageView>(R.id.background)
        val courseName = requireChild<TextView>(R.id.course_name)
        val playedCount = requireChild<TextView>(R.id.played_count)
        val playedLabel = requireChild<TextView>(R.id.played_label)
        val layoutName = requireChild<TextView>(R.id.layout_name)
        val distanceValue = requireChild<TextView>(R.id.distance_value)
        val distanceUnit = requireChild<TextView>(R.id.distance_unit)
        val playerName = requireChild<TextView>(R.id.player_name)
        val avatar = requireChild<AsyncImageView>(R.id.avatar)
        val handle = requireChild<TextView>(R.id.handle)
        val locationText = requireChild<TextView>(R.id.location)
        val throwsCount = requireChild<TextView>(R.id.throws_count)
        val throwsLabel = requireChild<TextView>(R.id.throws_label)
        val temperatureText = requireChild<TextView>(R.id.temperature_text)
        val throwsTitle = requireChild<TextView>(R.id.throws_title)
        requireChild<ImageView>(R.id.logo)
        val weatherIcon = requireChild<ImageView>(R.id.weather_icon)
        val scoreTitle = requireChild<TextView>(R.id.score_title)
        val windIcon = requireChild<ImageView>(R.id.wind_icon)
        val windText = requireChild<TextView>(R.id.wind_text)

        // The arguments are positional, so their order must match the binding's constructor
        // exactly. Many share the TextView type, so a swap would still compile.
        binding = ScorecardTotalsBinding(
            view as ConstraintLayout,
            courseName,
            playedCount,
            playedLabel,
            layoutName,
            distanceValue,
            distanceUnit,
            playerName,
            avatar,
            handle,
            locationText,
            throwsCount,
            throwsLabel,
            temperatureText,
            throwsTitle,
            weatherIcon,
            scoreTitle,
            windIcon,
            windText
        )
    }

    fun renderToBitmap(
        scoringDataHandler: ScoringDataHandler,
        currentPlayer: Player,
        distanceInMeters: Boolean,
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

            // Unlike the header view, the course name is shown bare, without the layout label
            // format. The layout name becomes empty text when there is no wrapper or no layout.
            courseName.text = scoringDataHandler.getCourseName(context)
            layoutName.text = scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.name

            // Throw details
            throwsTitle.text = context.getString(R.string.total_throws)
            scoreTitle.text = context.getString(R.string.swirlies_label)

            val totalThrows = scoringDataHandler.scorecard.totalThrows
            // Floating-point division keeps fractions: 3000 throws give 1.5. That value is shown
            // as miles, or, when the metre flag is on, multiplied by 1.60934 into kilometres.
            val distanceInMiles = totalThrows / 2000.0
            val madesCount =
                scoringDataHandler.scorecard.firstCount + scoringDataHandler.scorecard.secondCount

            // How far they've traveled
            distanceValue.text = String.format(
                "%.1f",
                if (distanceInMeters) distanceInMiles * 1.60934 else distanceInMiles
            )
            // The unit string is lowercased in the default locale and follows the same flag as the
            // number.
            distanceUnit.text =
                context.getString(if (distanceInMeters) R.string.kilometers_abbreviated else R.string.miles_abbreviated).lowercase()

            // Number of throws
            throwsCount.text = NumberFormat.getIntegerInstance().format(totalThrows)
            // totalThrows both selects the plural form and fills its placeholder.
            throwsLabel.text = context.resources.getQuantityString(
                R.plurals.player_throws_count_label,
                totalThrows,
                totalThrows
            )

            // Combined count, hidden when zero
            if (madesCount > 0) {
                playedCount.text = madesCount.toString()
                // Here madesCount only selects the plural form; it is not passed as a format
                // argument.
                playedLabel.text = context.resources.getQuantityString(
                    R.plurals.swirlies_count,
                    madesCount
                )
            } else {
                playedCount.visibility = View.GONE
                playedLabel.visibility = View.GONE
            }

            // Location and weather
            locationText.text = scoringDataHandler
                .getCourseNameOrDefault(context)
                ?.let {
                    // Add the date before if it's present
                    "${DateFormatter.formatDefault(scoringDataHandler.scorecard.date)}, $it"
                } ?: DateFormatter.formatDefault(scoringDataHandler.scorecard.date)

            if (scoringDataHandler.scorecard.weather != null) {
                // Temperature and wind units follow the same metre flag as the distance. A null
                // result clears both texts and leaves the icon as laid out.
                val details = scoringDataHandler.scorecard.weatherDetails(distanceInMeters)
                details?.weatherIcon?.let {
                    // The icon value is converted to an Int and used as a drawable resource id.
                    weatherIcon.setImageDrawable(DrawableUtils.getDrawable(context, it.toInt()))
                }

                temperatureText.text = details?.temperatureText
                windText.text = details?.windString
            } else {
                weatherIcon.visibility = View.GONE
                temperatureText.visibility = View.GONE
                windIcon.visibility = View.GONE
                windText.visibility = View.GONE
            }

            // Captured after all fields are written, so the bitmap shows every change above.
            return root.captureViewBitmap()
        }
    }
}
