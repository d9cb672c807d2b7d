// Uses the serialization plugin's internal helper classes directly.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration.Visibility
import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat
import app.community.CommunityFeedPlayerDetails
import app.community.CommunityFeedPlayerDetailsSerializer
import app.community.CommunityItemBase
import app.community.CommunityMapDetailsSerializer
import app.community.CommunityPostAuthor
import app.community.CommunityPostAuthorSerializer
import app.community.CommunityPostReactions
import app.community.CommunityPostReactionsSerializer
import app.community.FeedMapDetails
import app.community.CommunityPhoto
import app.community.RoundDetailsPolymorphicSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes CommunityRound as an 18-element structure. A field's index is shared by the
 * descriptor, childSerializers, the when branch in deserialize, the bit it sets and its place in
 * serialize, so all five must move together.
 */
object FeedItemCommunityRoundSerializer : GeneratedSerializer<CommunityRound> {
  /**
   * All 18 elements are declared non-optional, including those handled as nullable. Whether an
   * element may hold null comes only from which decode and encode calls handle it.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "com.fenvilin.android.networking.api.feed.models.FeedItem.CommunityRound", generatedSerializer = this, elementsCount = 18).apply {
      this.addElement(name = "id", isOptional = false)
      this.addElement(name = "stream_post_id", isOptional = false)
      this.addElement(name = "posted_at", isOptional = false)
      this.addElement(name = "occurred_at", isOptional = false)
      this.addElement(name = "author", isOptional = false)
      this.addElement(name = "reactions", isOptional = false)
      this.addElement(name = "celebrations", isOptional = false)
      this.addElement(name = "celebrations_visibility", isOptional = false)
      this.addElement(name = "round_details", isOptional = false)
      this.addElement(name = "course_details", isOptional = false)
      this.addElement(name = "play_format", isOptional = false)
      this.addElement(name = "player_details", isOptional = false)
      this.addElement(name = "event_details", isOptional = false)
      this.addElement(name = "scorecard_id", isOptional = false)
      this.addElement(name = "photos", isOptional = false)
      this.addElement(name = "map_details", isOptional = false)
      this.addElement(name = "fun_factor_emoji", isOptional = false)
      this.addElement(name = "description", isOptional = false)
      
  }

  /**
   * Lists element serializers in index order. Entries 6, 7, 10 and 14 come from
   * CommunityRound.serializers and are force-unwrapped, so that array must hold non-null entries
   * at exactly those indices. Elements 9, 12, 15, 16 and 17 are wrapped as nullable, matching the
   * nullable decode and encode calls.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val serializers: Array<KSerializer<*>?> = CommunityRound.serializers

    return arrayOf(StringSerializer, StringSerializer,
        StringSerializer, StringSerializer, CommunityPostAuthorSerializer,
        CommunityPostReactionsSerializer, serializers[6]!!, serializers[7]!!,
        RoundDetailsPolymorphicSerializer, FeedPostCourseDetailsSerializer.instance.nullable,
        serializers[10]!!, CommunityFeedPlayerDetailsSerializer, FeedEventDetailsSerializer.nullable,
        StringSerializer, serializers[14]!!, CommunityMapDetailsSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): CommunityRound {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
    // Same shared array as childSerializers. Its entries are cast below to concrete types without
    // a check, so a serializer of the wrong type there would only fail while decoding or encoding.
    val serializers: Array<KSerializer<*>?> = CommunityRound.serializers

    // Every slot starts null and stays null if its element never appears; nothing here fills in
    // defaults.
    var activityId: String? = null
    var streamId: String? = null
    var postedAt: String? = null
    var occurredAt: String? = null
    var author: CommunityPostAuthor? = null
    var reactions: CommunityPostReactions? = null
    var celebrations: List<ScorecardCelebration>? = null
    var celebrationsVisibility: Visibility? = null
    var roundDetails: CommunityItemBase? = null
    var courseDetails: FeedPostCourseDetails? = null
    var playFormat: FeedPlayFormat? = null
    var playerDetails: CommunityFeedPlayerDetails? = null
    var eventDetails: FeedEventDetails? = null
    var scorecardId: String? = null
    var photos: List<CommunityPhoto>? = null
    var mapDetails: FeedMapDetails? = null
    var funFactorEmoji: String? = null
    var description: String? = null
    // Element i sets bit 1 shl i: index 0 gives 1, index 10 gives 1024, index 17 gives 131072, and
    // a fully present object gives 262143.
    var seen1: Int = 0

    var input_element_cbo_1: Boolean = true
    while(input_element_cbo_1) {
      // A returned -1 ends the loop; indices above 17 and any other negative code throw
      // UnknownFieldException.
      val input_index_0: Int = composite.decodeElementIndex(descriptor = descriptor)
      when(input_index_0) {
        -1 -> input_element_cbo_1 = false

        // Plain string elements: a second occurrence of the same key replaces the first value.
        0 -> {
          activityId = composite.decodeStringElement(descriptor = descriptor, index = 0)
          seen1 = seen1 or 1
        }

        1 -> {
          streamId = composite.decodeStringElement(descriptor = descriptor, index = 1)
          seen1 = seen1 or 2
        }

        2 -> {
          postedAt = composite.decodeStringElement(descriptor = descriptor, index = 2)
          seen1 = seen1 or 4
        }

        3 -> {
          occurredAt = composite.decodeStringElement(descriptor = descriptor, index = 3)
          seen1 = seen1 or 8
        }

        4 -> {
          // The value read so far is passed as previousValue, so a repeated key gives the
          // deserializer the earlier result instead of starting from nothing.
          author = composite.decodeSerializableElement(descriptor = descriptor, index = 4,
              deserializer = CommunityPostAuthorSerializer, previousValue = author)
          seen1 = seen1 or 16
        }

        5 -> {
          reactions = composite.decodeSerializableElement(descriptor = descriptor, index = 5,
              deserializer = CommunityPostReactionsSerializer, previousValue = reactions)
          seen1 = seen1 or 32
        }

        6 -> {
          // The list serializer is entry 6 of CommunityRound.serializers, cast unchecked to a
          // serializer of List<ScorecardCelebration>.
          celebrations = composite.decodeSerializableElement(descriptor = descriptor, index = 6,
              deserializer = serializers[6] as KSerializer<List<ScorecardCelebration>>, previousValue = celebrations)
          seen1 = seen1 or 64
        }

        7 -> {
          celebrationsVisibility = composite.decodeSerializableElement(descriptor = descriptor, index =
              7, deserializer = serializers[7] as KSerializer<Visibility>, previousValue = celebrationsVisibility)
          seen1 = seen1 or 128
        }

        8 -> {
          // round_details is read through RoundDetailsPolymorphicSerializer and stored typed as
          // CommunityItemBase. Unlike elements 9, 12, 15, 16 and 17, it does not go through the
          // nullable decode call.
          roundDetails = composite.decodeSerializableElement(descriptor = descriptor, index = 8,
              deserializer = RoundDetailsPolymorphicSerializer, previousValue = roundDetails)
          seen1 = seen1 or 256
        }

        9 -> {
          // course_details uses the nullable decode, so an explicit null is stored as null and
          // still sets bit 512. The childSerializers entry is this same serializer wrapped with
          // nullable.
          courseDetails = composite.decodeNullableSerializableElement(descriptor = descriptor,
              index = 9, deserializer = FeedPostCourseDetailsSerializer.instance, previousValue =
              courseDetails)
          seen1 = seen1 or 512
        }

        10 -> {
          playFormat = composite.decodeSerializableElement(descriptor = descriptor, index = 10,
              deserializer = serializers[10] as KSerializer<FeedPlayFormat>, previousValue = playFormat)
          seen1 = seen1 or 1024
        }

        11 -> {
          playerDetails = composite.decodeSerializableElement(descriptor = descriptor, index = 11,
              deserializer = CommunityFeedPlayerDetailsSerializer, previousValue = playerDetails)
          seen1 = seen1 or 2048
        }

        12 -> {
          // event_details reuses FeedEventDetailsSerializer. When the value is present and
          // non-null, that serializer's own mask check requires all three of its elements.
          eventDetails = composite.decodeNullableSerializableElement(descriptor = descriptor,
              index = 12, deserializer = FeedEventDetailsSerializer, previousValue = eventDetails)
          seen1 = seen1 or 4096
        }

        13 -> {
          scorecardId = composite.decodeStringElement(descriptor = descriptor, index = 13)
          seen1 = seen1 or 8192
        }

        14 -> {
          // photos uses entry 14 of CommunityRound.serializers, cast unchecked to a serializer of
          // List<CommunityPhoto>.
          photos = composite.decodeSerializableElement(descriptor = descriptor, index = 14,
              deserializer = serializers[14] as KSerializer<List<CommunityPhoto>>, previousValue = photos)
          seen1 = seen1 or 16384
        }

        15 -> {
          mapDetails = composite.decodeNullableSerializableElement(descriptor = descriptor, index
              = 15, deserializer = CommunityMapDetailsSerializer, previousValue = mapDetails)
          seen1 = seen1 or 32768
        }

        16 -> {
          // fun_factor_emoji and description (index 17) both use StringSerializer through the
          // nullable path. A null value yields null with the bit still set, so the mask records
          // that the element appeared, not that it had a value.
          funFactorEmoji = composite.decodeNullableSerializableElement(descriptor = descriptor,
              index = 16, deserializer = StringSerializer, previousValue = funFactorEmoji)
          seen1 = seen1 or 65536
        }

        17 -> {
          description = composite.decodeNullableSerializableElement(descriptor = descriptor, index
              = 17, deserializer = StringSerializer, previousValue = description)
          seen1 = seen1 or 131072
        }

        else -> throw UnknownFieldException(index = input_index_0)

      }

    }
    // Closes the structure only after -1 has ended the loop, and before the result is built.
    composite.endStructure(descriptor = descriptor)
    // No required-field check happens here. The mask and every collected value, including nulls
    // for elements never read, go to the CommunityRound constructor that takes seen, so any
    // missing-field error must come from there.
    return CommunityRound(seen = seen1, activityId = activityId, streamId = streamId, postedAt =
        postedAt, occuredAt = occurredAt, author = author, reactions = reactions, celebrations = celebrations,
        celebrationsVisibility = celebrationsVisibility, roundDetails = roundDetails,
        courseDetails = courseDetails, playFormat = playFormat, playerDetails = playerDetails,
        eventDetails = eventDetails, scorecardId = scorecardId, photos = photos,
        mapDetails = mapDetails, funFactorEmoji = funFactorEmoji, description = description)

  }
  /**
   * Writes all 18 elements in index order and never skips defaults. Nullable elements go through
   * encodeNullableSerializableElement, so a null value reaches the encoder as null instead of
   * reaching the element serializer.
   */
  public override fun serialize(encoder: Encoder, `value`: CommunityRound) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
    // Must be the same array used for decoding, so each element is written with the serializer it
    // is read with.
    val serializers: Array<KSerializer<*>?> = CommunityRound.serializers

    composite.encodeStringElement(descriptor = descriptor, index = 0, `value` = `value`.activityId)
    composite.encodeStringElement(descriptor = descriptor, index = 1, `value` = `value`.streamId)
    composite.encodeStringElement(descriptor = descriptor, index = 2, `value` = `value`.postedAt)
    // Encodes the property occuredAt under the serial name occurred_at at index 3.
    composite.encodeStringElement(descriptor = descriptor, index = 3, `value` = `value`.occuredAt)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        4, serializer = CommunityPostAuthorSerializer, `value` = `value`.author)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        5, serializer = CommunityPostReactionsSerializer, `value` = `value`.reactions)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        6, serializer = serializers[6] as KSerializer<List<ScorecardCelebration>>, `value` = `value`.celebrations)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        7, serializer = serializers[7] as KSerializer<Visibility>, `value` = `value`.celebrationsVisibility)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        8, serializer = RoundDetailsPolymorphicSerializer, `value` = `value`.roundDetails)
    composite.encodeNullableSerializableElement(descriptor = descriptor, index = 9,
        serializer = FeedPostCourseDetailsSerializer.instance, `value` = `value`.courseDetails)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        10, serializer = serializers[10] as KSerializer<FeedPlayFormat>, `value` = `value`.playFormat)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        11, serializer = CommunityFeedPlayerDetailsSerializer, `value` = `value`.playerDetails)
    composite.encodeNullableSerializableElement(descriptor = descriptor, index = 12,
        serializer = FeedEventDetailsSerializer, `value` = `value`.eventDetails)
    // scorecard_id is a non-null string written directly, unlike the nullable strings at indices
    // 16 and 17.
    composite.encodeStringElement(descriptor = descriptor, index = 13, `value` = `value`.scorecardId)
    composite.encodeSerializableElement(descriptor = descriptor, index =
        14, serializer = serializers[14] as KSerializer<List<CommunityPhoto>>, `value` = `value`.photos)
    composite.encodeNullableSerializableElement(descriptor = descriptor, index = 15,
        serializer = CommunityMapDetailsSerializer, `value` = `value`.mapDetails)
    composite.encodeNullableSerializableElement(descriptor = descriptor, index = 16,
        serializer = StringSerializer, `value` = `value`.funFactorEmoji)
    composite.encodeNullableSerializableElement(descriptor = descriptor, index = 17,
        serializer = StringSerializer, `value` = `value`.description)
    composite.endStructure(descriptor = descriptor)

  }
  /**
   * Empty because CommunityRound takes no type parameters.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
