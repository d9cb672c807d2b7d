/*
 * Singleton (String) -> String function whose invoke hands back the same string it receives.
 */
package com.fenvilin.android.data.scorecard.entry

object NullableStringAttributeMapper2 : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
