package com.fenvilin.android.screens.community.weltaZo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.feed.factory.CommunityApi
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.label.RoundLabelRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import settings.FenviLinUrlBuilder

/** The view model of a community post's round recap; the DI hands it the post's route and services. */
class CommunityWeltaZoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val communityApi: CommunityApi,
    private val scorecardRepository: ScorecardRepository,
    private val courseRepository: CourseRepository,
    private val roundLabelRepository: RoundLabelRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val urlBuilder: FenviLinUrlBuilder,
    private val accountHandler: AccountHandler,
    private val analyticsTracker: AnalyticsTracker,
    private val resourceStringProvider: ResourceStringProvider
) : ViewModel()
