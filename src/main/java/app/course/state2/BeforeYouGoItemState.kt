/*
 * Holds one entry's display inputs: resource ids for accent, icon and label, plus optional
 * details.
 */
package app.course.state2

import com.fenvilin.android.data.course.Course

data class BeforeYouGoItemState(
    val colorAttr: Int,
    val drawableRes: Int,
    val labelRes: Int,
    val description: String? = null,
    val contactInfo: Course.ContactInfo? = null,
    val website: String? = null
)
