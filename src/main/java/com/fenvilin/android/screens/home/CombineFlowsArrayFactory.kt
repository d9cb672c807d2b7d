/*
 * Creates a null-filled array with one slot per flow on each call.
 */
package com.fenvilin.android.screens.home

import kotlinx.coroutines.flow.Flow

class CombineFlowsArrayFactory(
    private val flows: Array<Flow<*>>
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
