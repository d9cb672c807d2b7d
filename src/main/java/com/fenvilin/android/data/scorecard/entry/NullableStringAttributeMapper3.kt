/*
 * Stateless singleton usable wherever a (String) -> String is expected; returns its argument as
 * is.
 */
package com.fenvilin.android.data.scorecard.entry

object NullableStringAttributeMapper3 : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
