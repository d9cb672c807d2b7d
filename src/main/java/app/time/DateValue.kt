package app.time

import app.time.serializers.DateValueSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/** A calendar day without a time or zone, sent by the API as yyyy-MM-dd. */
@Serializable(with = DateValueSerializer::class)
data class DateValue(val localDate: LocalDate)
