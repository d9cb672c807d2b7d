/*
 * Singleton function object that returns the given string unchanged, including an empty one.
 */
package com.fenvilin.android.data.scorecard.entry

object NullableStringAttributeMapper4 : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
