/*
 * Runs the wrapped action on each call to a, ignoring its argument.
 */
package app.community.connection

import V0.l_2
import V0.m_2

class ActionClickListener(val action: () -> Unit) : m_2 {
    override fun a(it: l_2) {
        action.invoke()
    }
}
