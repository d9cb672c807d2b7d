package com.fenvilin.android.screens.more

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.resources2.ResourceStringProvider
import app.util2.AppUpdateChecker
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.wearables.garmin.GarminDeviceManager
import settings.FenviLinUrlBuilder
import support.IntercomManager

/** The view model of the More screen; the DI hands it the account, data and support services. */
class MoreViewModel(
    private val playerRepository: PlayerRepository,
    private val scorecardRepository: ScorecardRepository,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    val dataStoreRepository: DataStoreRepository,
    val accountHandler: AccountHandler,
    private val accountSyncHandler: AccountSyncHandler,
    val appUpdateChecker: AppUpdateChecker,
    private val intercomManager: IntercomManager,
    private val garminDeviceManager: GarminDeviceManager,
    val analyticsTracker: AnalyticsTracker,
    private val urlBuilder: FenviLinUrlBuilder,
    val resourceStringProvider: ResourceStringProvider
) : ViewModel()
