package com.fenvilin.android.activities.main

import kotlin.NoWhenBranchMatchedException

class MainActivityOnCreateLambda4(
    private val receiver: MainActivity
) : (Any) -> Unit {
    /**
     * Every call throws, so this handler must never be reached.
     */
    override fun invoke(p1: Any) {
        // The handled event type has no remaining subtypes, so no branch can match
        throw NoWhenBranchMatchedException()
    }
}
