package com.fenvilin.android.screens.more

import androidx.lifecycle.MutableLiveData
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
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import events.EventChannel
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
) : ViewModel() {

    /** Facebook stays at ordinal 0 and Instagram at 1: MoreScreen opens them by this order. */
    enum class Social { Facebook, Instagram }

    /** One-shot events for MoreScreen ([OpenSocialEvent]). */
    val events = EventChannel<Any>()

    val screenState = MutableLiveData<ScreenState>(createScreenState())

    /** No row or header list is given for this view model, so the content holds only the social footer. */
    fun createScreenState(): ScreenState = ContentState(morestate.ContentState(emptyList()))

    fun onInstagramClicked() = events.send(OpenSocialEvent(Social.Instagram))

    fun onFacebookClicked() = events.send(OpenSocialEvent(Social.Facebook))
}
