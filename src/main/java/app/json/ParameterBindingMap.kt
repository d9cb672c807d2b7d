/*
 * Exposes a parameter list and a parallel value array as a map, hiding slots that hold
 * ABSENT_VALUE. Lookups index parameterValues by KParameter.index; entries is rebuilt on each
 * access, and put stores nothing and returns null.
 */
package app.json

import java.util.AbstractMap.SimpleEntry
import kotlin.reflect.KParameter

class ParameterBindingMap(
    val parameterKeys: List<KParameter>,
    val parameterValues: Array<Any?>
) : AbstractMutableMap<KParameter, Any?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
        get() = parameterKeys.mapIndexed { index, key -> SimpleEntry(key, parameterValues[index]) }
            .filterTo(mutableSetOf()) { it.value !== ABSENT_VALUE }

    override fun containsKey(key: KParameter): Boolean = parameterValues[key.index] !== ABSENT_VALUE

    override fun get(key: KParameter): Any? =
        parameterValues[key.index].takeIf { it !== ABSENT_VALUE }

    override fun put(key: KParameter, value: Any?): Any? = null
}
