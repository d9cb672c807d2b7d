/*
 * When f is called with a scope, it adds a ScopeFinishCallback to that scope through H. Kind 0,
 * set by the integration constructor, builds the callback with the transaction first. Kind 1
 * builds it with the scope first, after touching SentryNavigationListener.g.
 */
package io.sentry.android.core

import io.sentry.V_2
import io.sentry.g0_2
import io.sentry.k1_2
import io.sentry.android.navigation.SentryNavigationListener

class TransactionScopeCallback : k1_2 {
    constructor(integration: ActivityLifecycleIntegration, transaction: g0_2) {
        kind = 0
        this.transaction = transaction
    }

    val kind: Int
    val transaction: g0_2

    constructor(transaction: g0_2) {
        kind = 1
        this.transaction = transaction
    }

    override fun f(scope: V_2) {
        when (kind) {
            0 -> scope.H(ScopeFinishCallback(transaction, scope))
            else -> {
                // Touches SentryNavigationListener's static state before the scope is used.
                SentryNavigationListener.g
                scope.H(ScopeFinishCallback(scope, transaction))
            }
        }
    }
}
