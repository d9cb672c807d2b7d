package app.time.serializers

import app.time.DateValue
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateValueSerializer : KSerializer<DateValue> {
    override val descriptor = PrimitiveSerialDescriptor("app.time.DateValue", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) = DateValue(LocalDate.parse(decoder.decodeString()))

    override fun serialize(encoder: Encoder, value: DateValue) = encoder.encodeString(value.localDate.toString())
}
