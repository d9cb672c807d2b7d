/*
 * Converts ComposeScreens.Upgrade to and from a structure of three optional elements: a
 * UpgradeScreenState.FeatureHighlight, a MixpanelEventSource and a boolean forced. The two
 * object-typed elements delegate to serializers looked up from their types with serializer<...>().
 * deserialize records each element read in its own mask bit. It then builds the screen from those
 * values and takes anything absent from a default-constructed ComposeScreens.Upgrade, so partial
 * or empty input still decodes. serialize writes all three elements in index order every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object UpgradeSerializer : GeneratedSerializer<ComposeScreens.Upgrade> {
    /**
     * All three elements are optional, so no missing-field check follows the decode loop.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Upgrade", this, 3).apply {
        addElement("featureHighlight", true)
        addElement("analyticsSource", true)
        addElement("forced", true)
    }

    /**
     * Index order matters: 0 is FeatureHighlight, 1 is MixpanelEventSource and 2 is Boolean,
     * matching the addElement calls and the indices used in both directions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<UpgradeScreenState.FeatureHighlight>(),
        serializer<MixpanelEventSource>(),
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): ComposeScreens.Upgrade {
        // Bit mask of the elements present in the input
        var seen = 0
        var featureHighlight: UpgradeScreenState.FeatureHighlight? = null
        var analyticsSource: MixpanelEventSource? = null
        // The initial false is used only when forced was read; an absent forced is replaced by the
        // default instance's value.
        var forced = false

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // decodeSerializableElement with a non-nullable serializer yields a
                        // non-null value, which makes the later !! hold whenever bit 1 is set.
                        featureHighlight = decodeSerializableElement(descriptor, index, serializer<UpgradeScreenState.FeatureHighlight>(), featureHighlight)
                        seen = seen or 1
                    }
                    1 -> {
                        analyticsSource = decodeSerializableElement(descriptor, index, serializer<MixpanelEventSource>(), analyticsSource)
                        seen = seen or 2
                    }
                    2 -> {
                        forced = decodeBooleanElement(descriptor, index)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Elements missing from the input keep the screen's default values
        val defaults = ComposeScreens.Upgrade()
        // Each !! is reached only when its bit is set, that is, after the value was decoded. For
        // input holding only forced true, seen is 4, so featureHighlight and analyticsSource come
        // from the defaults and forced is true. The default instance is built on every call, even
        // when all three elements are present.
        return ComposeScreens.Upgrade(
            featureHighlight = if ((seen and 1) != 0) featureHighlight!! else defaults.featureHighlight,
            analyticsSource = if ((seen and 2) != 0) analyticsSource!! else defaults.analyticsSource,
            forced = if ((seen and 4) != 0) forced else defaults.forced,
        )
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Upgrade) {
        encoder.encodeStructure(descriptor) {
            // Values equal to the defaults are handed to the encoder too, so a default-constructed
            // Upgrade still passes through all three encode calls.
            encodeSerializableElement(descriptor, 0, serializer<UpgradeScreenState.FeatureHighlight>(), value.featureHighlight)
            encodeSerializableElement(descriptor, 1, serializer<MixpanelEventSource>(), value.analyticsSource)
            encodeBooleanElement(descriptor, 2, value.forced)
        }
    }
}
