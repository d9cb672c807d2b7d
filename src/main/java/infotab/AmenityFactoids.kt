package infotab

import android.content.Context
import app.course.state2.CourseInfoItemState

/**
 * Adds one amenity (restrooms, drinking water, cart, dog, stroller) to the about factoids: the
 * available icon and text when the course has it, the unavailable ones when it has not, nothing
 * when unknown. A note follows the text on its own line.
 */
object AmenityFactoids {
    fun add(
        factoids: MutableList<CourseInfoItemState>,
        context: Context,
        availableIconRes: Int,
        unavailableIconRes: Int,
        availableTextRes: Int,
        unavailableTextRes: Int,
        isAvailable: Boolean?,
        note: String?,
    ) {
        if (isAvailable == null) return
        val text = context.getString(if (isAvailable) availableTextRes else unavailableTextRes)
        val fullText = if (note.isNullOrBlank()) text else "$text\n$note"
        factoids.add(CourseInfoItemState(if (isAvailable) availableIconRes else unavailableIconRes, fullText))
    }
}
