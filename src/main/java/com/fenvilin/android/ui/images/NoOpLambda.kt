/*
 * Provides one shared callback object that does nothing when invoked.
 */
package com.fenvilin.android.ui.images

internal object NoOpLambda : Function0<Unit> {
    override fun invoke() {
    }
}
