/*
 * Holds one shared callback that does nothing when invoked.
 */
package com.fenvilin.android.screens.community

internal object CommunityErrorLambda1 {
    val instance: Function0<Unit> = {}
}
