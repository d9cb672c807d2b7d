package com.fenvilin.android.screens.scorecard.list

import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper

// Newest first
internal val ScorecardsScreenStateSelector3: (ScorecardDataWrapper) -> Long = { it.scorecard().startDate().time * -1 }
