/*
 * Maps item index n to the result of D_2.p, given a new StringBuilder, the title, " - " and that
 * item's id; an n outside items throws IndexOutOfBoundsException.
 */
package com.fenvilin.android.ui.community.connections

import androidx.datastore.preferences.protobuf.D_2
import kotlin.jvm.internal.Lambda
import model.ConnectionUser

internal class CommunitySuggestedViewKtConnectionsSection2(
    @JvmField val title: String,
    @JvmField val items: List<ConnectionUser>) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(n: Int): Any? {
        val name = items[n].id
        return D_2.p(StringBuilder(), title, " - ", name)
    }
}
