package app.time.serializers

import app.time.Timestamp
import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimestampSerializer : KSerializer<Timestamp> {
    override val descriptor = PrimitiveSerialDescriptor("app.time.Timestamp", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) = Timestamp(Instant.parse(decoder.decodeString()))

    override fun serialize(encoder: Encoder, value: Timestamp) = encoder.encodeString(value.instant.toString())
}
