/*
 * Singleton function object of type (String) -> String that returns every input string unchanged.
 */
package com.fenvilin.android.data.scorecard.entry

object NullableStringAttributeMapper1 : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
