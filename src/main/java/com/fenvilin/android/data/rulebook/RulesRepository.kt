/*
 * Declares how the rulebook is refreshed and then read back.
 */
package com.fenvilin.android.data.rulebook

interface RulesRepository {
    suspend fun refreshRulebook()
    fun getRulebook(): Rulebook?
}
