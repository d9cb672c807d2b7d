package app.labels

import com.fenvilin.android.data.scorecard.personalization.FunFactor

/** The fun factor section of the personalization screen; null while none is picked. */
data class FunFactorSectionState(
    val funFactor: FunFactor?
)
