/*
 * Hands back the ScoringFragment given at construction, unchanged, on every call.
 */
package com.fenvilin.android.screens.scorecard.scoring

class FragmentOwnerProvider(
    private val fragment: ScoringFragment
) : Function0<ScoringFragment> {
    override fun invoke(): ScoringFragment {
        return fragment
    }
}
