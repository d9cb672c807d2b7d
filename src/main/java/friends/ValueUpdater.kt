/*
 * Stores each value into state, then calls callback: kind 0 casts to String and always calls back,
 * while other kinds cast to Boolean and call back only on true.
 */
package friends

import Si.a_2
import Si.k_2
import b0.N_2

class ValueUpdater(val callback: a_2, val state: N_2, val kind: Int) : k_2 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val text = value as String
                state.setValue(text)
                callback.invoke()
            }

            else -> {
                val boolean = value as Boolean
                state.setValue(boolean)
                if (boolean) callback.invoke()
            }
        }
        return Unit
    }
}
