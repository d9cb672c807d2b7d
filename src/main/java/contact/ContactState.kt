package contact

import com.fenvilin.android.data.course.Course

/**
 * The contact section of a course or event: its e-mail, phone and the note shown beside them; a
 * course's contact also has a name, a WhatsApp number, how the phone prefers to be reached and the
 * course's website.
 */
data class ContactState(
    val email: String?,
    val phone: String?,
    val note: String? = null,
    val name: String? = null,
    val whatsapp: String? = null,
    val phonePreference: Course.PhonePreference? = null,
    val website: String? = null,
) {
    constructor(contactInfo: Course.ContactInfo?, note: String?, website: String?) :
        this(contactInfo?.email, contactInfo?.phone, note, contactInfo?.name, contactInfo?.whatsapp, contactInfo?.phonePreference, website)
}
