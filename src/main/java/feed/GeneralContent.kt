/*
 * Models a generic content card in the feed: an id, a display variant, light and dark image URLs,
 * a title, an optional body and a button with its URL and how it opens. GeneralContentSerializer
 * decodes the nine fields, sets one bit of seen per field and calls the second constructor, which
 * rejects the input unless all nine were present; the nullable ones may be null but not absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package feed

import feed.GeneralContent.NavMethod
import feed.module.variant.ContentModuleVariant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = GeneralContentSerializer::class)
data class GeneralContent(
    // identifiers (FeedItem.getId reads it as getContentId: FeedItem's own getId is final)
    @get:JvmName("getContentId") val id: String,
    val variant: ContentModuleVariant,

    // assets
    val imageLightUrl: String?,
    val imageDarkUrl: String?,

    // content
    val title: String,
    val body: String?,
    val buttonText: String,
    val buttonUrl: String,
    val buttonNavMethod: NavMethod,

) : FeedItem() {

    // Used by the serializer; every bit of seen marks a decoded field
    constructor(
        seen: Int,
        id: String?,
        variant: ContentModuleVariant?,
        imageLightUrl: String?,
        imageDarkUrl: String?,
        title: String?,
        body: String?,
        buttonText: String?,
        buttonUrl: String?,
        buttonNavMethod: NavMethod?
    ) : this(
        kotlin.run {
            // 0x1ff is the nine low bits, so 511 means id (bit 0) through buttonNavMethod (bit 8)
            // were all decoded; a missing body clears bit 5 and gives 479.
            if (511 != (seen and 0x1ff)) {
                throwMissingFieldException(seen, 511, GeneralContentSerializer.descriptor)
            }
            id!!
        },
        variant!!,
        imageLightUrl,
        imageDarkUrl,
        title!!,
        body,
        buttonText!!,
        buttonUrl!!,
        buttonNavMethod!!
    )

    /** Where the button opens its URL (wire names as the serializer lookup gives them). */
    @Serializable
    enum class NavMethod {
        // Only the SerialName strings appear on the wire, so they, not the constant names, must
        // match the incoming values; any other string fails enum decoding.
        @SerialName("app-link") APP_LINK,
        @SerialName("in-app-web-view") IN_APP_WEB_VIEW,
        @SerialName("external-browser") EXTERNAL_BROWSER,
    }

    companion object {

        /**
         * Only slot 8, buttonNavMethod, needs a serializer here; GeneralContentSerializer reads it
         * when decoding and encoding, and the other slots stay null.
         */
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(9).apply {
            this[8] = NavMethod.serializer()
        }
    }
}
