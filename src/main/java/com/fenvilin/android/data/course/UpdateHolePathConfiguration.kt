/*
 * Writes one path-configuration map from parsed course data into Room for a given course hole. The
 * status decides the path: REMOVED calls only a DAO method with the short key, and any other
 * status stores the tee position, then the target position, then upserts a
 * CoursePathConfiguration. The model is built only when both position writes return an id. Both
 * branches use the same short key, built from the course's courseId and the pathConfigurationId.
 */
package com.fenvilin.android.data.course

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.hole.CourseHole
import com.fenvilin.android.data.course.path_config.CoursePathConfiguration
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.course.target.position.TargetPosition
import com.fenvilin.android.data.parse.util.getDouble
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendArrayForEach
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import java.util.HashMap

internal suspend fun RoomCourseRepository.updateHolePathConfiguration(
    map: HashMap<String, Any?>,
    parseCourse: ParseCourse,
    courseHole: CourseHole
) {
    // The default is REMOVED's parse name, so when the helper falls back to its default the
    // removal branch runs, not the INACTIVE fallback below.
    val status = map.getStringOrDefault("status", CoursePathConfiguration.Status.REMOVED.parseName)
    val pathConfigurationId = map.getStringOrDefault("pathConfigurationId", "")
    // This key is passed to updateParseId on removal and becomes the upserted model's id, so both
    // branches address the same row.
    val shortKey = SmartLayoutModel.buildShortKey(parseCourse.getInt("courseId"), pathConfigurationId)
    // Unknown status values fall back to INACTIVE
    val parsedStatus = CoursePathConfiguration.Status.values().firstOrNull { it.parseName == status } ?: CoursePathConfiguration.Status.INACTIVE

    // Removal touches only this DAO call; no tee, target or dogleg data is read or stored.
    if (parsedStatus == CoursePathConfiguration.Status.REMOVED) {
        coursePathConfigurationDao.updateParseId(shortKey)
    } else {
        // The target position is read only inside this block, after the tee write; a null tee id
        // returns from the block, so nothing is upserted.
        map.suspendWithObject("teePosition") { teeMap ->
            val teePositionId = TeePosition.addToRoom(
                course = parseCourse,
                courseHole = courseHole,
                teePosition = teeMap as HashMap<String, Any>,
                teeTypeDao = teeTypeDao,
                positionDao = teePositionDao,
                crossRefDao = courseHoleAndTeePositionCrossRefDao,
                labelDao = teePositionLabelDao,
                labelCrossRefDao = teePositionAndLabelCrossRefDao
            ) ?: return@suspendWithObject

            // A null target id likewise ends the block before the model is built, although the tee
            // rows written above stay stored.
            map.suspendWithObject("targetPosition") { targetMap ->
                val targetPositionId = TargetPosition.addToRoom(
                    course = parseCourse,
                    courseHole = courseHole,
                    targetPositionMap = targetMap as HashMap<String, Any>,
                    basketModelDao = courseBasketModelDao,
                    targetTypeDao = targetTypeDao,
                    targetPositionDao = targetPositionDao,
                    courseHoleCrossRefDao = courseHoleAndTargetPositionCrossRefDao,
                    targetPositionLabelDao = targetPositionLabelDao,
                    labelCrossRefDao = targetPositionAndLabelCrossRefDao
                ) ?: return@suspendWithObject

                // Doglegs keep the array's order, and a missing latitude or longitude becomes 0.0.
                val doglegs = arrayListOf<LatLng>()
                map.suspendArrayForEach("doglegs") { doglegMap ->
                    doglegs.add(
                        LatLng(
                            getDoubleOrZero("latitude", doglegMap),
                            getDoubleOrZero("longitude", doglegMap)
                        )
                    )
                }

                // par counts only when boxed as Int, so a Long or Double gives 0. Non-numeric
                // globalDistribution entries become 0.0 and keep their positions. A missing or
                // non-list value gives null.
                val model = CoursePathConfiguration(
                    id = shortKey,
                    shortId = pathConfigurationId,
                    courseHoleId = courseHole.id,
                    name = map.getStringOrDefault("name", ""),
                    status = parsedStatus,
                    teePositionId = teePositionId,
                    targetPositionId = targetPositionId,
                    doglegs = doglegs,
                    par = (map["par"] as? Int) ?: 0,
                    distance = getDoubleOrZero("distance", map),
                    customDistance = map.getDouble("customDistance"),
                    pathDescription = getString("pathDescription", map),
                    globalAverage = map.getDouble("globalAverage"),
                    globalDistribution = (map["globalDistribution"] as? List<*>)?.map { (it as? Number)?.toDouble() ?: 0.0 },
                    notes = getString("notes", map)
                )
                coursePathConfigurationDao.upsert(model)
            }
        }
    }
}
