package contact

import com.fenvilin.android.data.course.Course

/**
 * The contact section of a course or event: its e-mail, phone and the note shown beside them.
 */
data class ContactState(
    val email: String?,
    val phone: String?,
    val note: String? = null,
) {
    constructor(contactInfo: Course.ContactInfo, note: String?) : this(contactInfo.email, contactInfo.phone, note)
}
