/*
 * Returns ViewModel creation extras: the owner's value supplies its default extras when it is an
 * l_2, otherwise X1.a_2.b.
 */
package com.fenvilin.android.screens.scorecard.scoring

import V1.b0_2
import V1.l_2
import Yd.e_2

class CreationExtrasProvider(
    private val owner: e_2<b0_2>
) : Function0<Any> {
    override fun invoke(): Any {
        val value = owner.value
        val value2: l_2? = value as? l_2
        return if (value2 != null) value2.getDefaultViewModelCreationExtras() else X1.a_2.b
    }
}
