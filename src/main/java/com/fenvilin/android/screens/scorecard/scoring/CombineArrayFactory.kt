/*
 * Returns a factory that makes a fresh null-filled array sized to the given flows.
 */
package com.fenvilin.android.screens.scorecard.scoring

import kotlinx.coroutines.flow.Flow

internal fun combineArrayFactory(flows: Array<Flow<*>>) = { arrayOfNulls<Any?>(flows.size) }
