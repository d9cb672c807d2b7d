/*
 * A no-argument function that returns a new all-null array with one slot per given flow.
 */
package com.fenvilin.android.screens.profile

import kotlinx.coroutines.flow.Flow

class ProfileViewModelSpecialCombine2(
    private val flows: Array<Flow<*>>
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
