/*
 * Converts EventLocation.Course to and from a structured encoding element by element, over a fixed
 * list of eight elements. The descriptor, childSerializers, serialize and deserialize all address
 * elements by the same indexes 0–7, so reordering or inserting an element means changing all four
 * together. serialize writes the seven required elements in index order and the photo URL only
 * when needed. deserialize accepts elements in whatever order the decoder reports them, then
 * builds the Course once input ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EventLocationCourseSerializer : GeneratedSerializer<EventLocation.Course> {
    /**
     * Element names here are the wire keys, such as location_text; photo_url is the only one
     * marked optional, so a payload may leave it out.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventLocation.Course") {
        element<String>("id")
        element<List<Double>>("coordinates")
        element<String>("location_text")
        element<String>("location_type")
        element<String>("course_id")
        element<String>("course_name")
        element<String>("course_short_id")
        element<String>("photo_url", isOptional = true)
    }

    /**
     * One serializer per element, in descriptor order; the last is nullable because photoUrl may
     * be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ListSerializer(Double.serializer()),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )
    
    override fun serialize(encoder: Encoder, value: EventLocation.Course) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeSerializableElement(descriptor, 1, ListSerializer(Double.serializer()), value.coordinates)
            encodeStringElement(descriptor, 2, value.locationText)
            encodeStringElement(descriptor, 3, value.locationType)
            encodeStringElement(descriptor, 4, value.courseId)
            encodeStringElement(descriptor, 5, value.courseName)
            encodeStringElement(descriptor, 6, value.courseShortId)
            // When the format does not encode defaults, a null photoUrl is skipped entirely rather
            // than written as null; a non-null URL is always written.
            if (shouldEncodeElementDefault(descriptor, 7) || value.photoUrl != null) encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.photoUrl)
        }
    }
    
    override fun deserialize(decoder: Decoder): EventLocation.Course = decoder.decodeStructure(descriptor) {
        val coordinatesSerializer = ListSerializer(Double.serializer())
        var id: String? = null
        var coordinates: List<Double>? = null
        var locationText: String? = null
        var locationType: String? = null
        var courseId: String? = null
        var courseName: String? = null
        var courseShortId: String? = null
        var photoUrl: String? = null
        
        // Loops until the decoder reports DECODE_DONE, storing each element into its own variable
        // so elements may arrive in any order; an index outside 0–7 throws UnknownFieldException.
        loop@ while(true) {
            when(val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> coordinates = decodeSerializableElement(descriptor, 1, coordinatesSerializer, coordinates)
                2 -> locationText = decodeStringElement(descriptor, 2)
                3 -> locationType = decodeStringElement(descriptor, 3)
                4 -> courseId = decodeStringElement(descriptor, 4)
                5 -> courseName = decodeStringElement(descriptor, 5)
                6 -> courseShortId = decodeStringElement(descriptor, 6)
                7 -> photoUrl = decodeNullableSerializableElement(descriptor, 7, String.serializer(), photoUrl)
                else -> throw UnknownFieldException(index)
            }
        }
        
        // Every element except photo_url must have been read; if one is absent its variable is
        // still null and the !! throws while building the Course, whereas a missing photo_url just
        // leaves photoUrl null.
        return@decodeStructure EventLocation.Course(
            id = id!!,
            coordinates = coordinates!!,
            locationText = locationText!!,
            locationType = locationType!!,
            courseId = courseId!!,
            courseName = courseName!!,
            courseShortId = courseShortId!!,
            photoUrl = photoUrl
        )
    }
}
