/*
 * Fills a scorecard header layout with the player, the scored holes and their distances, the
 * course and layout, a date-and-location line and the weather, then captures it as a bitmap. The
 * constructor inflates the layout, checks that each required child exists, and collects the
 * children into a ScorecardHeaderBinding. renderToBitmap writes through that binding and captures
 * the inflated root last, so every field is set before the capture. It returns null without
 * capturing when no entry is flagged active, when that entry has no holes, or when none of its
 * holes is scored. By then the player name, handle and avatar have already been written.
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
import databinding.ScorecardHeaderBinding
import app.date.DateFormatter
import drawables.DrawableUtils
import app.ui.helpers.UiUtils
import rendering.captureViewBitmap

/**
 * A view that can be rendered to a bitmap
 */
class ScorecardHeaderView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Holds the inflated root and the child views that renderToBitmap writes; it is assigned once,
     * at the end of init.
     */
    val binding: ScorecardHeaderBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added explicitly, so the layout's root becomes a
        // child of this view and is the view that is later captured.
        val view = inflater.inflate(R.layout.scorecard_header, this, false)
        addView(view)

        // Finds a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T {
            val found: View? = UiUtils.findChildViewById(id, view)
            @Suppress("UNCHECKED_CAST")
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val holeInfo = requireChild<TextView>(R.id.hole_info)
        // The background view, and the logo below, are looked up only so that construction fails
        // when either is missing; their results are not kept.
        requireChild<ImageView>(R.id.background)
        val courseName = requireChild<TextView>(R.id.course_name)
        val layoutName = requireChild<TextView>(R.id.layout_name)
        val playerName = requireChild<TextView>(R.id.player_name)
        val avatar = requireChild<AsyncImageView>(R.id.avatar)
        val handle = requireChild<TextView>(R.id.handle)
        val location = requireChild<TextView>(R.id.location)
        val temperatureText = requireChild<TextView>(R.id.temperature_text)
        requireChild<ImageView>(R.id.logo)
        val weatherIcon = requireChild<ImageView>(R.id.weather_icon)
        val windIcon = requireChild<ImageView>(R.id.wind_icon)
        val windText = requireChild<TextView>(R.id.wind_text)

        // The binding is created and then filled field by field; the background and logo views are
        // not stored in it.
        val headerBinding = ScorecardHeaderBinding(0)
        headerBinding.root = view as ConstraintLayout
        headerBinding.holeInfo = holeInfo
        headerBinding.courseName = courseName
        headerBinding.layoutName = layoutName
        headerBinding.playerName = playerName
        headerBinding.avatar = avatar
        headerBinding.handle = handle
        headerBinding.location = location
        headerBinding.temperatureText = temperatureText
        headerBinding.weatherIcon = weatherIcon
        headerBinding.windIcon = windIcon
        headerBinding.windText = windText
        binding = headerBinding
    }

    fun renderToBitmap(
        scoringDataHandler: ScoringDataHandler,
        currentPlayer: Player,
        distanceInMeters: Boolean,
    ): Bitmap? {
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

            // Get the first active player scorecard, return null if not available
            val activePlayer = scoringDataHandler.scorecardEntryDataWrappers.firstOrNull {
                it.hasActivePlayerFlag
            } ?: return null
            val holes = activePlayer.holes ?: return null

            // Only holes whose scorecard hole is scored appear in the hole line, in their list
            // order.
            val activeHoles = holes.filter { it.scorecardHole.isScored }

            if (activeHoles.isEmpty()) return null

            if (activeHoles.size == 1) {
                // Single hole selected, ex: "C1"
                val distance = activeHoles[0].scorecardLayoutHole.distance?.toDouble()?.let {
                    if (distanceInMeters) {
                        " (${it.toInt()}${context.getString(R.string.distance_meters_short)})"
                    } else {
                        " (${(it * 3.28084).toInt()}${context.getString(R.string.distance_feet_short)})"
                    }
                }

                val holeName = activeHoles[0].scorecardLayoutHole.name.let { if (distance != null) it + distance else it }
                holeInfo.text = context.getString(R.string.hole_info_single, holeName)
            } else {
                // Multiple holes selected, ex: "B1, B2, B3, and B4"
                var result = ""
                // For holes B1, B2 and B3, the loop builds "B1", then "B1, B2", then "B1, B2, and
                // B3", with the localized "and" word before the last name. With two holes it gives
                // "B1, and B2". Each name carries its own distance bracket when one is known.
                activeHoles.forEachIndexed { index, wrapper ->
                    val distance = wrapper.scorecardLayoutHole.distance?.toDouble()?.let {
                        if (distanceInMeters) {
                            " (${it.toInt()}${context.getString(R.string.distance_meters_short)})"
                        } else {
                            " (${(it * 3.28084).toInt()}${context.getString(R.string.distance_feet_short)})"
                        }
                    }

                    if (index != 0) result += ", "  // Comma before all except the first
                    if (index == activeHoles.lastIndex) result += "${context.getString(R.string.and)} "
                    result += wrapper.scorecardLayoutHole.name
                    if (distance != null) result += distance
                }

                // The joined list goes through the same single-hole format string that a single
                // hole name uses.
                holeInfo.text = context.getString(R.string.hole_info_single, result)
            }

            courseName.text = context.getString(
                R.string.layout_label,
                scoringDataHandler.getCourseName(context)
            )

            // This becomes empty text when there is no layout wrapper or no layout.
            layoutName.text = scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.name

            // For a course name X this gives the formatted scorecard date, a comma, then X. When
            // getCourseNameOrDefault returns null, only the date is shown.
            location.text = scoringDataHandler
                .getCourseNameOrDefault(context)
                ?.let {
                    // Add the date before if it's present
                    "${DateFormatter.formatDefault(scoringDataHandler.scorecard.date)}, $it"
                } ?: DateFormatter.formatDefault(scoringDataHandler.scorecard.date)

            if (scoringDataHandler.scorecard.weather != null) {
                // weatherDetails also takes the unit flag, so temperature and wind text follow the
                // same setting as the hole distances. If it returns null, both texts are cleared
                // and the icon keeps its layout state. The wind icon is not changed on this
                // branch.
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

            // Captured last, so every text and visibility change above appears in the bitmap.
            return root.captureViewBitmap()
        }
    }
}
