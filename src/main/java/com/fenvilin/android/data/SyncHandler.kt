/*
 * Defines a one-method contract that takes no arguments and returns nothing, for implementers to
 * fill in.
 */
package com.fenvilin.android.data

interface SyncHandler {
    fun handleSync()
}
