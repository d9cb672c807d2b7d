/*
 * Converts Round to and from a fifteen-element structure describing a round post: times, self
 * flags, weather, course, round and event details, hidden entry count, photos, map details, emoji,
 * description, labels and conditions. Nested objects use dedicated serializers such as
 * RoundDetailsSerializer and FeedPostCourseDetailsSerializer.instance. The photos, labels and
 * conditions lists take their serializers from Round.childSerializers at indices 9, 13 and 14.
 * deserialize fills typed locals in arrival order, checks a fifteen-bit mask and then calls the
 * Round constructor by position, while serialize writes the same fifteen elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import feed.FeedPostCourseDetails
import feed.FeedPostCourseDetailsSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommunityPostDataRoundSerializer : GeneratedSerializer<Round> {
  /**
   * All fifteen elements are non-optional. Nullable ones such as completed_at, weather or labels
   * must therefore still be present as keys, with null allowed as the value.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.Round", this, 15).apply {
    addElement("started_at", false)
    addElement("completed_at", false)
    addElement("includes_self", false)
    addElement("self_is_hidden", false)
    addElement("weather", false)
    addElement("course_details", false)
    addElement("round_details", false)
    addElement("event_details", false)
    addElement("hidden_entry_count", false)
    addElement("photos", false)
    addElement("map_details", false)
    addElement("fun_factor_emoji", false)
    addElement("description", false)
    addElement("labels", false)
    addElement("conditions", false)
  }

  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val argSers = Round.childSerializers
    // Entries follow element order, and nullable elements are wrapped with .nullable. Indices 13
    // and 14 are cast to list-of-string serializers and then made nullable, but index 9 is used as
    // it is, so photos cannot be null.
    return arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable, Boolean.serializer(), Boolean.serializer(), CommunityPostWeatherSerializer.nullable, FeedPostCourseDetailsSerializer.instance, RoundDetailsSerializer, CommunityPostEventDetailsSerializer.nullable, Int.serializer(), argSers[9]!!, CommunityMapDetailsSerializer.nullable, String.serializer().nullable, String.serializer().nullable, (argSers[13] as KSerializer<List<String>>).nullable, (argSers[14] as KSerializer<List<String>>).nullable)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Round {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    // Index n sets bit 2 to the power n, so index 14 sets 16384 and the complete mask is 0x7fff,
    // or 32767.
    var seen: Int = 0
    var startedAt: Any? = null
    var completedAt: Any? = null
    // The Boolean and Int locals start with placeholder values, and the mask check stops those
    // placeholders from reaching the constructor when their keys are absent.
    var includesSelf: Boolean = false
    var selfIsHidden: Boolean = false
    var weather: Any? = null
    var courseDetails: Any? = null
    var roundDetails: Any? = null
    var eventDetails: Any? = null
    var hiddenEntryCount: Int = 0
    var photos: Any? = null
    var mapDetails: Any? = null
    var funFactorEmoji: Any? = null
    var description: Any? = null
    var labels: Any? = null
    var conditions: Any? = null
    val argSers = Round.childSerializers
    var decoding: Boolean = true
    while (decoding) {
      val index: Int = dec.decodeElementIndex(desc)
      when (index) {
        -1 -> decoding = false
        0 -> {
          startedAt = dec.decodeStringElement(desc, 0)
          seen = seen or 1
        }
        1 -> {
          completedAt = dec.decodeNullableSerializableElement(desc, 1, String.serializer(), completedAt)
          seen = seen or 2
        }
        2 -> {
          includesSelf = dec.decodeBooleanElement(desc, 2)
          seen = seen or 4
        }
        3 -> {
          selfIsHidden = dec.decodeBooleanElement(desc, 3)
          seen = seen or 8
        }
        4 -> {
          weather = dec.decodeNullableSerializableElement(desc, 4, CommunityPostWeatherSerializer, weather)
          seen = seen or 16
        }
        5 -> {
          courseDetails = dec.decodeSerializableElement(desc, 5, FeedPostCourseDetailsSerializer.instance, courseDetails)
          seen = seen or 32
        }
        6 -> {
          roundDetails = dec.decodeSerializableElement(desc, 6, RoundDetailsSerializer, roundDetails)
          seen = seen or 64
        }
        7 -> {
          eventDetails = dec.decodeNullableSerializableElement(desc, 7, CommunityPostEventDetailsSerializer, eventDetails)
          seen = seen or 128
        }
        8 -> {
          hiddenEntryCount = dec.decodeIntElement(desc, 8)
          seen = seen or 256
        }
        9 -> {
          photos = dec.decodeSerializableElement(desc, 9, argSers[9]!!, photos)
          seen = seen or 512
        }
        10 -> {
          mapDetails = dec.decodeNullableSerializableElement(desc, 10, CommunityMapDetailsSerializer, mapDetails)
          seen = seen or 1024
        }
        11 -> {
          funFactorEmoji = dec.decodeNullableSerializableElement(desc, 11, String.serializer(), funFactorEmoji)
          seen = seen or 2048
        }
        12 -> {
          description = dec.decodeNullableSerializableElement(desc, 12, String.serializer(), description)
          seen = seen or 4096
        }
        13 -> {
          // Labels and conditions decode through the same entries 13 and 14 that serialize uses.
          // Here those entries are passed straight to the nullable element decoder.
          labels = dec.decodeNullableSerializableElement(desc, 13, argSers[13]!!, labels)
          seen = seen or 8192
        }
        14 -> {
          conditions = dec.decodeNullableSerializableElement(desc, 14, argSers[14]!!, conditions)
          seen = seen or 16384
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(desc)
    // all elements are required
    if (0x7fff != (seen and 0x7fff)) {
      throwMissingFieldException(seen, 0x7fff, desc)
    }
    // Lists are cast to MutableList. Weather, map details and event details are cast to
    // CommunityPostWeatherData, FeedMapDetails and CommunityPostEventDetails, so their element
    // serializers must produce those types for the casts to hold.
    return Round((startedAt as String), (completedAt as String?), includesSelf, selfIsHidden, (weather as CommunityPostWeatherData?), (courseDetails as FeedPostCourseDetails), (roundDetails as CommunityPostRoundDetails), (eventDetails as CommunityPostEventDetails?), hiddenEntryCount, (photos as MutableList<CommunityPhoto>), (mapDetails as FeedMapDetails?), (funFactorEmoji as String?), (description as String?), (labels as MutableList<String>?), (conditions as MutableList<String>?))
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: Round) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val argSers = Round.childSerializers
    output.encodeStringElement(desc, 0, value.startedAt)
    output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.completedAt)
    output.encodeBooleanElement(desc, 2, value.includesSelf)
    output.encodeBooleanElement(desc, 3, value.selfIsHidden)
    // Property names differ from keys here and below: weatherData is written under weather,
    // labelIds under labels and conditionIds under conditions.
    output.encodeNullableSerializableElement(desc, 4, CommunityPostWeatherSerializer, value.weatherData)
    output.encodeSerializableElement(desc, 5, FeedPostCourseDetailsSerializer.instance, value.courseDetails)
    output.encodeSerializableElement(desc, 6, RoundDetailsSerializer, value.roundDetails)
    output.encodeNullableSerializableElement(desc, 7, CommunityPostEventDetailsSerializer, value.eventDetails)
    output.encodeIntElement(desc, 8, value.hiddenEntryCount)
    output.encodeSerializableElement(desc, 9, argSers[9] as KSerializer<List<CommunityPhoto>>, value.photos)
    output.encodeNullableSerializableElement(desc, 10, CommunityMapDetailsSerializer, value.mapDetails)
    output.encodeNullableSerializableElement(desc, 11, String.serializer(), value.funFactorEmoji)
    output.encodeNullableSerializableElement(desc, 12, String.serializer(), value.description)
    output.encodeNullableSerializableElement(desc, 13, argSers[13] as KSerializer<List<String>>, value.labelIds)
    output.encodeNullableSerializableElement(desc, 14, argSers[14] as KSerializer<List<String>>, value.conditionIds)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
