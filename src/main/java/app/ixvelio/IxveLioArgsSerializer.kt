/*
 * Converts lobby sheet Args to and from any kotlinx.serialization format. The descriptor names
 * three required elements, and both directions reach each element by its index through
 * Args.childSerializers. Decoding reads elements in whatever order the format gives them and
 * records each one it sees in a bitmask. That bitmask goes to the Args constructor along with the
 * values.
 */
package app.ixvelio

import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.Args
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioSource
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUseCase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

public object IxveLioArgsSerializer : GeneratedSerializer<Args> {
    /**
     * The element names and order here define the indices 0, 1 and 2 used below; passing false
     * marks each element as not optional.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.Args", this, 3).apply {
        addElement("ixveLioUseCase", false)
        addElement("ixveLioSource", false)
        addElement("scorecardPlayers", false)
    }

    /**
     * Returns the same three element serializers that Args exposes, in descriptor order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val elements = Args.childSerializers
        return arrayOf(elements[0], elements[1], elements[2])
    }

    public override fun deserialize(decoder: Decoder): Args {
        var desc = descriptor
        val composite = decoder.beginStructure(desc)
        val elements = Args.childSerializers
        var useCase: IxveLioUseCase? = null
        // Bitmask of elements read: bit 1 for the use case, 2 for the source, 4 for the players.
        // For example, if all three are read, the mask is 7.
        var i: Int = 0
        var source: IxveLioSource? = null
        var scorecardPlayers: List<String>? = null
        var flag = true
        while (flag) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // The value decoded so far is passed in, so a repeated element is decoded with
                    // it as the previous value.
                    useCase = composite.decodeSerializableElement(desc, 0, elements[0], useCase) as IxveLioUseCase
                    i = i or 1
                }

                1 -> {
                    source = composite.decodeSerializableElement(desc, 1, elements[1], source) as IxveLioSource
                    i = i or 2
                }

                2 -> {
                    scorecardPlayers = composite.decodeSerializableElement(desc, 2, elements[2], scorecardPlayers) as List<String>
                    i = i or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Any element that was never read stays null here, and its bit is clear in the mask.
        return Args(i, useCase, source, scorecardPlayers)
    }

    public override fun serialize(encoder: Encoder, value: Args) {
        var desc = descriptor
        val output = encoder.beginStructure(desc)
        val elements = Args.childSerializers
        // Writes all three elements in index order, always, because none of them is optional.
        output.encodeSerializableElement(desc, 0, elements[0], value.ixveLioUseCase)
        output.encodeSerializableElement(desc, 1, elements[1], value.ixveLioSource)
        output.encodeSerializableElement(desc, 2, elements[2], value.scorecardPlayers)
        output.endStructure(desc)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
