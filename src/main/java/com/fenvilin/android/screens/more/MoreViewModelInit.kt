package com.fenvilin.android.screens.more

import app.more.MoreViewModelFlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Returns only once the observed flow completes, because collect suspends until then.
 */
internal suspend fun MoreViewModel.runInit() {
    // mode 0 handles the updates of the observed data source
    moreDataSource.observe().distinctUntilChanged().collect(MoreViewModelFlowCollector(this, 0))
}
