/*
 * Stores one hole of a scorecard layout as a Room row, tied to its scorecard by scorecardId and
 * placed within it by holeIndex. All fields are private and change only through setters, so
 * callers edit a loaded row in place and then hand it back to the DAO to write. Tee pad, doglegs
 * and basket feed a path length worked out on the device. The stored distance and an optional
 * custom override feed the distance that is shown. The path configuration ids link the hole to a
 * tee position and a target position.
 */
package com.fenvilin.android.data.scorecard.layout_hole

import android.content.Context
import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.TeeSign
import formatting.formatToDistances
import geo.toLocation
import app.stores.filters.SharedUtils

@Entity
data class ScorecardLayoutHole(
    @PrimaryKey(autoGenerate = true) private val id: Int = 0,
    @ColumnInfo private var holeIndex: Int,
    @ColumnInfo private var scorecardId: Int,
    @ColumnInfo private var holeId: String? = null,
    @ColumnInfo private var name: String = "",
    @ColumnInfo private var par: Int = 3,
    @ColumnInfo private var teePad: LatLng? = null,
    @ColumnInfo private var basket: LatLng? = null,
    @ColumnInfo private var doglegs: List<LatLng> = emptyList(),
    @ColumnInfo private var pathConfigurationId: String? = null,
    @ColumnInfo private var scorecardTeePositionId: String? = null,
    @ColumnInfo private var scorecardTargetPositionId: String? = null,
    @ColumnInfo private var holeDescription: String? = null,
    @ColumnInfo private var statusString: String? = null,
    @ColumnInfo private var distance: Double? = null,
    @ColumnInfo private var customDistance: Double? = null,
    @ColumnInfo private var notes: String? = null,
    @ColumnInfo private var teeSign: TeeSign? = null
) {

    fun fetchScorecardLayoutId(): Int = scorecardId

    fun fetchHoleIndex(): Int = holeIndex

    fun getStatusString(): String? = statusString

    fun fetchHoleName(): String = name

    fun fetchHoleId(): String? = holeId

    /** The course hole that this hole's sub-holes share (several baskets of one hole), or null. */
    fun fullName(): String? = holeId

    /** A hole is in play unless its status marks it inactive or removed. */
    fun isActive(): Boolean = statusString != "inactive" && statusString != "removed"

    fun getId(): Int = id

    fun fetchScorecardTeePositionId(): String? = scorecardTeePositionId

    fun getScorecardTargetPositionId(): String? = scorecardTargetPositionId

    fun fetchPathConfigurationId(): String? = pathConfigurationId

    fun fetchHolePar(): Int = par

    /**
     * Set the tee pad for the layout hole. The hole is considered incomplete without the tee pad and basket
     */
    fun setTeePad(teePad: LatLng?) {
        this.teePad = teePad
    }

    fun getTeePad(): LatLng? = teePad

    /**
     * Set the basket for the layout hole. The hole is considered incomplete without the tee pad and basket
     */
    fun setBasket(basket: LatLng?) {
        this.basket = basket
    }

    fun getBasket(): LatLng? = basket

    /**
     * getPathDistanceText only measures a path when this is true; otherwise it reports zero.
     */
    fun isComplete(): Boolean = teePad != null && basket != null

    fun setNotes(notes: String?) {
        this.notes = notes
    }

    fun getNotes(): String? = notes

    fun setTeeSign(teeSign: TeeSign?) {
        this.teeSign = teeSign
    }

    fun getTeeSign(): TeeSign? = teeSign

    fun getCustomDistance(): Double? = customDistance

    fun setCustomDistance(customDistance: Double?) {
        this.customDistance = customDistance
    }

    fun getDistance(): Double? = distance

    fun setDistance(distance: Double?) {
        this.distance = distance
    }

    /**
     * A custom value always wins over the stored one, e.g. distance 120.0 with customDistance 95.0
     * gives 95.0; null only when both are null.
     */
    fun getDisplayDistance(): Double? = customDistance ?: distance

    // Sums the straight-line distances from the tee pad through every dogleg to the basket
    fun getPathDistanceText(context: Context, isMetric: Boolean): String {
        // Stays 0.0 when either end is missing, so an incomplete hole formats as a zero distance
        // rather than throwing on the !! below.
        var totalDistanceMeters = 0.0
        if (teePad != null && basket != null) {
            val allPoints = mutableListOf<Location>()
            allPoints.add(teePad?.toLocation()!!)
            doglegs.forEach {
                allPoints.add(it.toLocation())
            }
            allPoints.add(basket!!.toLocation())
            // Adds up consecutive pairs in metres via Location.distanceTo, e.g. tee to one dogleg
            // 40 m plus dogleg to basket 60 m gives 100.0; with no doglegs it is a single
            // tee-to-basket segment.
            for (i in 0 until allPoints.size - 1) {
                val first = allPoints[i]
                val second = allPoints[i + 1]
                totalDistanceMeters += first.distanceTo(second)
            }
        }
        return totalDistanceMeters.formatToDistances(context, true, isMetric)
    }

    fun getFormattedDistance(isMetric: Boolean): String? {
        // Returns null when neither distance is set, so callers can tell that no distance is
        // known.
        val currentDistance = getDisplayDistance() ?: return null
        val modDistance = SharedUtils.convertDistance(currentDistance, isMetric)
        // Rounds to a whole number with grouping separators from the default locale, e.g. 1234.6
        // becomes "1,235" in an English locale.
        return String.format("%,.0f", modDistance)
    }

    /**
     * The DAO selects and deletes by this column, so changing it moves the hole to another
     * scorecard's lists.
     */
    fun setScorecardId(scorecardId: Int) {
        this.scorecardId = scorecardId
    }

    fun setHoleId(holeId: String?) {
        this.holeId = holeId
    }

    /**
     * The observe query sorts on this value, and it is also the lookup key that the DAO uses
     * together with scorecardId.
     */
    fun setHoleIndex(holeIndex: Int) {
        this.holeIndex = holeIndex
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getPar(): Int = par

    fun getName(): String = name

    fun setPar(par: Int) {
        this.par = par
    }

    /**
     * Stored as given and replaces the previous list entirely.
     */
    fun setDoglegs(doglegs: List<LatLng>) {
        this.doglegs = doglegs
    }

    fun getDoglegs(): List<LatLng> = doglegs

    fun setPathConfigurationId(pathConfigurationId: String?) {
        this.pathConfigurationId = pathConfigurationId
    }

    fun setScorecardTeePositionId(scorecardTeePositionId: String?) {
        this.scorecardTeePositionId = scorecardTeePositionId
    }

    fun setScorecardTargetPositionId(scorecardTargetPositionId: String?) {
        this.scorecardTargetPositionId = scorecardTargetPositionId
    }

    fun setHoleDescription(holeDescription: String?) {
        this.holeDescription = holeDescription
    }

    /**
     * Read-only view of holeDescription; the only way to change it is setHoleDescription.
     */
    val description: String?
        get() = holeDescription

    fun setStatusString(statusString: String?) {
        this.statusString = statusString
    }

}
