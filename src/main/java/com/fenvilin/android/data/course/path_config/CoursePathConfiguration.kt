/*
 * Holds one course path configuration row, with its position ids, doglegs, par, distances and
 * optional aggregate stats.
 */
package com.fenvilin.android.data.course.path_config

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.room.SmartLayoutModel

data class CoursePathConfiguration(
    val id: String,
    val shortId: String,
    val courseHoleId: String,
    val name: String,
    val status: Status,
    val teePositionId: String,
    val targetPositionId: String,
    val doglegs: List<LatLng>,
    val par: Int,
    val distance: Double,
    val customDistance: Double?,
    val pathDescription: String?,
    val globalAverage: Double?,
    val globalDistribution: List<Double>?,
    val notes: String?,
) : SmartLayoutModel {
    /**
     * The layout key is the short id, not the full id.
     */
    override val layoutKey: String get() = shortId
    /**
     * parseName keeps lowercase names, but the DAO stores the uppercase constant name.
     */
    enum class Status(val parseName: String) {
        ACTIVE("active"),
        INACTIVE("inactive"),
        REMOVED("removed"),
        ;

        companion object
    }
}
