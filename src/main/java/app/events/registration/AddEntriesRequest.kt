/*
 * Holds the entry list sent in an add-entries request and can be rebuilt after decoding from a
 * bitmask of the fields that were read. The companion's serializer array supplies the list
 * serializer that AddEntriesRequestSerializer looks up by index.
 */
@file:OptIn(InternalSerializationApi::class)

package app.events.registration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class AddEntriesRequest(
  @SerialName("entries")
  val entries: List<EventEntry>
) {
  // Used while decoding; fails when the required field was not read.
  public constructor(seen: Int, entries: List<EventEntry>?) : this(
    kotlin.run {
      // Bit 1 marks entries as read. For a payload without the key, seen is 0 and 0 and 1 gives 0,
      // so decoding fails with a missing-field error.
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, AddEntriesRequestSerializer.descriptor)
      }
      entries!!
    }
  )

  public companion object {
    // Index 0 must stay the entries list serializer, because childSerializers, deserialize and
    // serialize all read serializers[0].
    public val serializers: Array<KSerializer<*>> = arrayOf(ListSerializer(EventEntry.serializer()))
  }
}
