package com.fenvilin.android.data.course.layout

import com.google.android.gms.maps.model.LatLng
import com.parse.ParseObject
import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.Length
import com.fenvilin.android.data.course.Technicality
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleSelection
import com.fenvilin.android.data.parse.ParseTeeSign
import com.fenvilin.android.data.parse.util.getDouble
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getList
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendWithObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Inserts or updates one Parse layout for courseId, then replaces all of its holes.
 */
suspend fun RoomCourseLayoutRepository.addOrUpdateLayoutToRoom(
    parseLayout: ParseCourseLayout,
    courseId: Int,
    isPlaceholder: Boolean,
) {
    val parseLayoutSelections = parseLayout.getSelections()
    // With no selections object the layout stores null. A missing holes list inside it gives empty
    // hole selections.
    val selections = if (parseLayoutSelections != null) {
        CourseLayoutSelections(
            parseLayoutSelections.getString("teePositionLabelId"),
            parseLayoutSelections.getString("targetPositionLabelId"), ArrayList<CourseLayoutHoleSelection>().apply {
                parseLayoutSelections.getList<HashMap<String, Any>>("holes")?.forEach {
                    this.add(
                        CourseLayoutHoleSelection(
                            it.getStringOrDefault("holeId", ""),
                            it.getStringOrDefault("name", ""),
                            it.getString("pathConfigurationId"),
                            it.getString("teePositionLabelId"),
                            it.getString("targetPositionLabelId")
                        )
                    )
                }
            }
        )
    } else {
        null
    }

    val layoutDao = courseLayoutDao
    // A placeholder always stores PLACEHOLDER. Otherwise a missing or unrecognised status falls
    // back to ACTIVE, while an unrecognised type stays null. The layout is read back by this
    // layoutId right after, and that read asserts non-null.
    layoutDao.insertLayouts(
        CourseLayout(
            parseLayout.getInt("layoutId"),
            parseLayout.objectId,
            parseLayout.name,
            courseId,
            parseLayout.getDetails(),
            parseLayout.getBoolean("hasMap"),
            true,
            parseLayout.updatedAt,
            parseLayout.getInt("sortIndex"),
            parseLayout.getAreLayoutSelectionsValid(),
            parseLayout.getNumber("time")?.toDouble(),
            parseLayout.getNumber("stepCount")?.toInt(),
            parseLayout.getNumber("floorsAscended")?.toInt(),
            parseLayout.getNumber("floorsDescended")?.toInt(),
            if (isPlaceholder) CourseLayout.Status.PLACEHOLDER else parseLayout.getStatus().let { status ->
                CourseLayout.Status.entries.firstOrNull { it.parseName == status }
            } ?: CourseLayout.Status.ACTIVE,
            parseLayout.getType().let { type -> CourseLayout.Type.entries.firstOrNull { it.parseName == type } },
            selections,
            parseLayout.getNotes(),
            parseLayout.getEventListingId(),
            parseLayout.getDifficulty()?.let { Difficulty.fromParseName(it) },
            parseLayout.getLength()?.let { length -> Length.values().firstOrNull { it.parseName == length } },
            parseLayout.getTechnicality()?.let { technicality ->
                Technicality.values().firstOrNull { it.parseName == technicality }
            },
            parseLayout.getNumber("typicalHoleLengthLowerMeters")?.toDouble(),
            parseLayout.getNumber("typicalHoleLengthUpperMeters")?.toDouble(),
            parseLayout.getNumber("globalAverage")?.toDouble(),
            parseLayout.getNumber("parRoundRating")?.toDouble()
        )
    )

    // local layout ids are the same as remote ids
    val currentLayout = courseLayoutDao.getLayoutById(parseLayout.getInt("layoutId"))!!
    val layoutHoles = mutableListOf<CourseLayoutHole>()

    val layoutHoleDao = courseLayoutHoleDao
    // The existing holes are captured here, before the new list is built, so that only these rows
    // are deleted afterwards.
    val existingHoles = layoutHoleDao.getHoles(courseId, currentLayout.layoutId)


    // The list position becomes the hole index, so the remote order decides local hole numbering.
    parseLayout.getHoles().forEachIndexed { index, h ->

        val teePad = h["teePad"] as? HashMap<String, Any>
        // A missing teePad gives null, but a teePad missing latitude or longitude gives 0.0 for
        // that coordinate.
        val teePadLatLng = if (teePad != null) LatLng(
            teePad.getDoubleOrZero("latitude"),
            teePad.getDoubleOrZero("longitude")
        ) else null

        val basket = h["basket"] as? HashMap<String, Any>
        val basketLatLng = if (basket != null) LatLng(
            basket.getDoubleOrZero("latitude"),
            basket.getDoubleOrZero("longitude")
        ) else null

        val doglegs = mutableListOf<LatLng>()
        // Missing doglegs give an empty list, not null.
        h.getList<HashMap<String, Any>>("doglegs")?.forEach {
            doglegs.add(LatLng(it.getDoubleOrZero("latitude"), it.getDoubleOrZero("longitude")))
        }

        var teePositionId: String? = null
        var targetPositionId: String? = null
        var teeSign: TeeSign? = null

        // The position and tee sign ids stay null unless the stored layout supports hole info
        // positions.
        if (currentLayout.supportsHoleInfoPositions()) {
            // This layout supports new holeInfoPositions fields
            h.suspendWithObject<ParseObject>("teePosition") {
                teePositionId = it.objectId
            }
            h.suspendWithObject<ParseObject>("targetPosition") {
                targetPositionId = it.objectId
            }
            h.suspendWithObject<ParseTeeSign>("teeSign") {
                teeSign = TeeSign(it.getInt("teeIndex"), it.getString("text"))
            }
        }

        // A par that is missing or not an Int defaults to 3.
        layoutHoles.add(
            CourseLayoutHole(
                id = 0, // auto-generated
                courseId = courseId,
                currentLayout.layoutId,
                index = index,
                holeId = h.getString("holeId"),
                par = (h["par"] as? Int) ?: 3,
                name = h.getStringOrDefault("name", ""),
                teePad = teePadLatLng,
                basket = basketLatLng,
                doglegs = doglegs,
                pathConfigurationId = h.getString("pathConfigurationId"),
                teePositionId = teePositionId,
                targetPositionId = targetPositionId,
                description = h.getString("description"),
                status = h.getString("status"),
                customDistanceMeters = h.getDouble("customDistance"),
                notes = h.getString("notes"),
                teeSign = teeSign,
            )
        )
    }

    // The old rows are deleted before the new ones go in. The new holes all carry id 0, so the
    // delete cannot remove them. Holes are replaced as a whole set, not matched one by one.
    layoutHoleDao.deleteHoles(*existingHoles.toTypedArray())
    layoutHoleDao.insertHoles(*layoutHoles.toTypedArray())
}
