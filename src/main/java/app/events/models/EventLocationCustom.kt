/*
 * Custom event location with an id, coordinate strings, a location text, a type and an optional
 * photo URL. It answers the CourseLocation accessors and is serialized by
 * EventLocationCustomSerializer. That serializer decodes each element into a nullable local,
 * records it in a bitmask and calls the secondary constructor. The constructor enforces the four
 * required elements and drops photoUrl unless its bit is set. The companion's serializers array is
 * shared with the serializer, which reads slot 1 for coordinates.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EventLocationCustomSerializer::class)
class EventLocationCustom(
    val id: String,
    val coordinates: List<String>,
    val locationText: String,
    val locationType: String,
    val photoUrl: String? = null
) : CourseLocation() {
    companion object {
        // Element serializers by index; null where a primitive serializer is used.
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(String.serializer()), null, null, null)
    }

    // Used by EventLocationCustomSerializer; seen is the bitmask of decoded elements, the first four are required.
    constructor(
        seen: Int,
        id: String?,
        coordinates: List<String>?,
        locationText: String?,
        locationType: String?,
        photoUrl: String?
    ) : this(
        id.also {
            // 0xf covers bits 1, 2, 4 and 8 for id, coordinates, location_text and location_type.
            // For example, seen 31 or 15 passes, while seen 23 (16+4+2+1) lacks location_type and
            // throws.
            if (15 != (seen and 0xf)) {
                throwMissingFieldException(seen, 15, EventLocationCustomSerializer.descriptor)
            }
        } as String,
        coordinates as List<String>,
        locationText as String,
        locationType as String,
        if ((seen and 0x10) == 0) null else photoUrl
    )

    override fun coordinates(): List<String> {
        return this.coordinates
    }

    /**
     * name() and address() both return locationText.
     */
    override fun name(): String {
        return this.locationText
    }

    override fun address(): String {
        return this.locationText
    }

    override fun id(): String {
        return this.id
    }

    /**
     * Never returns null here, though the override allows it.
     */
    override fun type(): String? {
        return this.locationType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EventLocationCustom) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.coordinates != other.coordinates) {
            return false
        }
        if (this.locationText != other.locationText) {
            return false
        }
        if (this.locationType != other.locationType) {
            return false
        }
        if (this.photoUrl != other.photoUrl) {
            return false
        }
        return true
    }

    /**
     * Combines the same five fields that equals compares with the usual multiply-by-31 scheme. A
     * null photoUrl counts as 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return (((((this.id.hashCode() * 31 + this.coordinates.hashCode()) * 31) + this.locationText.hashCode()) * 31 + this.locationType.hashCode()) * 31) + (this.photoUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The printed label is Custom, not the class name.
        return "Custom(id=${this.id}, coordinates=${this.coordinates}, locationText=${this.locationText}, locationType=${this.locationType}, photoUrl=${this.photoUrl})"
    }
}
