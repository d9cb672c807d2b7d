/*
 * Singleton (String) -> String function object; invoking it returns the argument reference
 * untouched.
 */
package com.fenvilin.android.data.scorecard.entry

object StringAttributeMapper1 : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
