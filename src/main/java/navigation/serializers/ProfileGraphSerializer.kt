/*
 * Encodes and decodes ProfileGraph as a structure of two optional nullable strings, selectedTab
 * and viewTarget, both defaulting to null. This serializer writes each element itself and leaves
 * out any null element unless the format asks for defaults. On reading, a bit mask of the elements
 * seen goes to ProfileGraph's mask constructor, which keeps only the values whose bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package navigation.serializers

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

object ProfileGraphSerializer : GeneratedSerializer<ProfileGraph> {
    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.navigation.MainActivityGraphs.ProfileGraph",
            this,
            2
        )
        // Passing true marks the element optional, so input lacking it is accepted and the
        // property keeps its null default.
        pluginDescriptor.addElement("selectedTab", true)
        pluginDescriptor.addElement("viewTarget", true)
        descriptor = pluginDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // Nullable wrappers match the String? properties and allow an explicit null in the input.
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable)
    }

    public override fun serialize(encoder: Encoder, value: ProfileGraph) {
        val viewTarget: String? = value.viewTarget
        val selectedTab: String? = value.selectedTab
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Because null is the default, a null selectedTab is written only when
        // shouldEncodeElementDefault reports that the format wants defaults. So
        // ProfileGraph("stats", null) normally encodes only selectedTab.
        if (output.shouldEncodeElementDefault(descriptor, 0) || selectedTab != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, selectedTab)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || viewTarget != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, viewTarget)
        }

        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): ProfileGraph {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var selectedTab: String? = null
        var reading = true
        var flag = 0
        var viewTarget: String? = null

        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else if (index != 0) {
                if (index != 1) {
                    throw UnknownFieldException(index)
                }

                // Index 1 reads viewTarget and sets bit value 2; an explicit null in the input
                // still sets the bit.
                viewTarget = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, viewTarget)
                flag = flag or 2
            } else {
                selectedTab = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, selectedTab)
                flag = flag or 1
            }
        }

        input.endStructure(descriptor)
        // Example: input with only viewTarget "x" gives flag 2, and the mask constructor yields
        // ProfileGraph(null, "x").
        return ProfileGraph(flag, selectedTab, viewTarget)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
