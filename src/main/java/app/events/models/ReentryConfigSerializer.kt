/*
 * Serializes ReentryConfig as three required elements: a reentry-allowed flag, a maximum count and
 * an unlimited-reentry flag. Encoding writes them in index order from the ReentryConfig
 * properties. Decoding accepts them in any order, tracks each one in a bit mask, and throws when
 * the mask is not 7. The descriptor, both methods and childSerializers share the indices 0 to 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReentryConfigSerializer : GeneratedSerializer<ReentryConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.networking.api.events.models.EventScoring.ReentryConfig",
        this,
        3
    ).apply {
        // All three keys are registered as required, with no defaults.
        addElement("reentry_allowed", false)
        addElement("max_reentry_count", false)
        addElement("unlimited_reentry_allowed", false)
    }

    override fun serialize(encoder: Encoder, value: ReentryConfig) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeBooleanElement(descriptor, 0, value.reentryAllowed)
        compositeOutput.encodeIntElement(descriptor, 1, value.maxReentryCount)
        // Index 2 is written from unlimitedReentryEnabled but decoded into a local named
        // unlimitedReentryAllowed; both refer to the same element.
        compositeOutput.encodeBooleanElement(descriptor, 2, value.unlimitedReentryEnabled)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Collects element values into locals and constructs ReentryConfig only after the loop has
     * finished and the mask check has passed.
     */
    override fun deserialize(decoder: Decoder): ReentryConfig {
        val compositeInput = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 stand for reentry_allowed, max_reentry_count and
        // unlimited_reentry_allowed respectively.
        var seen = 0
        var reentryAllowed: Boolean = false
        // A max_reentry_count of 0 in the input is still recorded as present, because presence
        // comes from the mask, not from the value.
        var maxReentryCount: Int = 0
        var unlimitedReentryAllowed: Boolean = false
        var index: Int
        while (true) {
            // Indices come in the order the input lists its keys.
            index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                0 -> reentryAllowed = compositeInput.decodeBooleanElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 1
                }
                1 -> maxReentryCount = compositeInput.decodeIntElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 2
                }
                2 -> unlimitedReentryAllowed = compositeInput.decodeBooleanElement(
                    descriptor,
                    index
                ).also {
                    seen = seen or 4
                }
                // DECODE_DONE stops the loop; any other unknown index throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Every element is required.
        if ((seen and 7) != 7) {
            // Input with only reentry_allowed leaves seen at 1, so this throws and reports both
            // missing elements.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // Passes the values positionally, so they follow ReentryConfig's constructor parameter
        // order.
        return ReentryConfig(
            reentryAllowed,
            maxReentryCount,
            unlimitedReentryAllowed
        )
    }

    /**
     * Serializers in index order: Boolean, Int, Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer()
    )
}
