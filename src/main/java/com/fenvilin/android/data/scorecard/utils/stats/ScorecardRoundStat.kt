/*
 * Declares no members, so implementing it adds no behavior.
 */
package com.fenvilin.android.data.scorecard.utils.stats

interface ScorecardRoundStat
