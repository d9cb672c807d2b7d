/*
 * Compose screens for a paged photo gallery. PhotoGalleryScreen observes the view model's LiveData
 * state inside an AppScaffold with an empty top bar. When that state holds content of type
 * GenericPhotoGalleryScreenState, it renders GenericPhotoGalleryScreen. That screen shows one
 * PhotoPage per photo in a HorizontalPager and reports the pager's current page back through
 * onPageChanged, which stores it in currentPage.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package com.fenvilin.android.activities.gallery

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.photogallery.GenericPhotoGalleryScreenState
import app.photogallery.GenericPhotoGalleryViewModel
import app.context.PhotoPage
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import scaffold.AppScaffold

@Composable
fun SharedTransitionScope.PhotoGalleryScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: GenericPhotoGalleryViewModel = hiltViewModel()
) {
    // Stays Loading until the LiveData emits, and while it does the content slot draws nothing.
    val state by viewModel.state.observeAsState(ScreenState.Loading)
    // Index of the photo on screen, shared by the top bar and the content.
    val currentPage = remember { mutableIntStateOf(0) }
    // Connected to the scaffold through nestedScroll, so the top bar gets the content's scroll
    // events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
        },
        content = { padding ->
            val current = (state as? ContentState<*>)?.content
            if (current is GenericPhotoGalleryScreenState) {
                // Reached only for content of this type, so Loading and any other state leave the
                // content area empty.
                GenericPhotoGalleryScreen(
                    current,
                    animatedVisibilityScope,
                    onPageChanged = { currentPage.intValue = it }
                )
            }
        }
    )
}

@Composable
fun SharedTransitionScope.GenericPhotoGalleryScreen(
    state: GenericPhotoGalleryScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The initial page is used only when the pager state is first created. The page count lambda
    // reads photos.size on demand. For example, with 5 photos and initialPhotoIndex 2, the pager
    // opens on the third photo.
    val pagerState = rememberPagerState(
        state.initialPhotoIndex,
        pageCount = { state.photos.size }
    )
    // Runs once on first composition and again on each change of currentPage, so the caller also
    // hears the starting index.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize()
    ) { page ->
        PhotoPage(
            state.photos[page],
            this@GenericPhotoGalleryScreen,
            animatedVisibilityScope
        )
    }
}
