package io.sentry.android.core

import io.sentry.V_2
import io.sentry.g0_2
import io.sentry.h1_2
import io.sentry.android.navigation.SentryNavigationListener

/**
 * Argument order selects the kind. Transaction first gives kind 0, which clears the scope's
 * transaction; scope first gives kind 1, which binds it.
 */
class ScopeFinishCallback : h1_2 {
    constructor(transaction: g0_2, scope: V_2) {
        kind = 0
        this.transaction = transaction
        this.scope = scope
    }

    val kind: Int
    val scope: V_2
    val transaction: g0_2

    constructor(scope: V_2, transaction: g0_2) {
        kind = 1
        this.scope = scope
        this.transaction = transaction
    }

    /**
     * current is compared by identity in kind 0, so an equal but distinct transaction never clears
     * the scope.
     */
    override fun c(current: g0_2?) {
        when (kind) {
            0 -> {
                // Only clear the scope's transaction if it is still this one.
                if (current === this.transaction) {
                    this.scope.q()
                }
            }
            else -> {
                // Touches SentryNavigationListener's static state before the scope is used.
                SentryNavigationListener.g
                // Only bind the transaction if the scope has none yet.
                if (current == null) {
                    scope.J(this.transaction)
                }
            }
        }
    }
}
