/*
 * Handles each emitted value according to kind. Kind 0 casts the value to a SourceEvent and runs
 * one constructor slot as a callback. It then runs payload as a callback for every event. Any
 * other kind serializes the value through the JSON extension and emits the result into the
 * collector held in suffix. Each slot is cast on every emit, so a slot of the wrong type fails
 * only when a value arrives.
 */
package analytics

import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions
import app.types.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by two flows. Kind 0 treats the slots as callbacks for [SourceEvent]s;
 * any other kind serializes the emitted extension's output and forwards it to [suffix].
 */
public class SerializingFlowCollector(
    public val suffix: Any?,
    public val contentType: Any?,
    public val charset: Any?,
    public val typeInfo: Any?,
    public val payload: Any?,
    public val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a SourceEvent fails this cast with ClassCastException before
                // any callback runs.
                when (val event = value as SourceEvent) {

                    is MixpanelSourceHolder -> {

                        (suffix as (Any?) -> Unit)(event.source)
                    }

                    EventSourceKind.SCORECARD -> (contentType as () -> Unit)()

                    EventSourceKind.SETTINGS -> (charset as () -> Unit)()

                    EventSourceKind.SHARE -> (typeInfo as () -> Unit)()
                }
                (payload as () -> Unit)()
            }
            else -> {
                val collector = suffix as FlowCollector<Any?>
                val extension = value as KotlinxSerializationJsonExtensions
                // All four slots are cast here, so a mismatched slot throws before anything
                // reaches the downstream collector.
                val content = extension.serialize(
                    contentType as ContentType,
                    charset as Charset,
                    typeInfo as TypeInfo,
                    payload,
                )
                // This suspends until the downstream collector has handled the serialized content.
                collector.emit(content)
            }
        }
    }
}
