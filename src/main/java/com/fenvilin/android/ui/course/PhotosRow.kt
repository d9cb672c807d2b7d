package com.fenvilin.android.ui.course

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.course.state2.PhotosRowState
import app.theme2.LocalThemeColors
import coil.compose.AsyncImage
import com.fenvilin.android.R
import infotab.AddPhotoTile
import infotab.HeaderTile
import infotab.LoadingTile
import infotab.MapTile
import infotab.PhotoTile
import support.draw

/**
 * The course details' photo row: the main tile (the first photo, else the map, else the add-photo tile) over a row of
 * the tiles after it. A photo hands on its index in the course's photos (the main photo is the first), the map tile
 * opens the nearby map and the add-photo tile starts adding a photo.
 */
fun PhotosRow(
    state: PhotosRowState,
    onAddPhotoClicked: () -> Unit,
    onMapClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(-1153164950)
    restartComposer.draw {
        Column(Modifier.fillMaxWidth()) {
            val main = state.mainTile
            val onClick: () -> Unit = when (main) {
                is PhotoTile -> { val select = PhotosRowLambda1({ onPhotoClicked(it ?: 0) }, main); { select(0) } }
                is AddPhotoTile -> PhotosRowLambda2(onAddPhotoClicked)
                is MapTile -> PhotosRowLambda3(onMapClicked)
                else -> ({})
            }
            PhotoRowTile(main, onClick, Modifier.fillMaxWidth().aspectRatio((main as? PhotoTile)?.mainPhoto?.aspectRatio ?: 2f))
            if (state.tiles.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    state.tiles.forEachIndexed { index, tile ->
                        Box(Modifier.weight(1f)) { RowView(index, tile, PhotosRowLambda4(onAddPhotoClicked), onMapClicked, onPhotoClicked, currentComposer, 0) }
                    }
                }
            }
        }
    }
    restartComposer.endRestartGroup()?.updateScope(PhotosRowLambda5(state, onAddPhotoClicked, onMapClicked, onPhotoClicked, changed))
}

/** One tile after the main tile of [PhotosRow]; [index] is its place in the row. */
fun RowView(
    index: Int,
    item: HeaderTile,
    onAddPhotoClicked: () -> Unit,
    onMapClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(1790207631)
    restartComposer.draw {
        val onClick: () -> Unit = when (item) {
            is PhotoTile -> { val select = RowViewLambda1({ onPhotoClicked(it ?: 0) }, item); { select(index) } }
            is AddPhotoTile -> RowViewLambda2(onAddPhotoClicked)
            is MapTile -> RowViewLambda3(onMapClicked)
            else -> ({})
        }
        PhotoRowTile(item, onClick, Modifier.fillMaxWidth().height(72.dp))
    }
    restartComposer.endRestartGroup()?.updateScope(RowViewLambda5(index, item, onAddPhotoClicked, onMapClicked, onPhotoClicked, changed))
}

/** A tile: the photo over a plain background while it loads, the map's or the add-photo tile's word, or the background alone while loading. */
@Composable
private fun PhotoRowTile(tile: HeaderTile, onClick: () -> Unit, modifier: Modifier) {
    val colors = LocalThemeColors.current
    Box(modifier.background(colors.divider).clickable(enabled = tile !is LoadingTile, onClick = onClick), contentAlignment = Alignment.Center) {
        when (tile) {
            is PhotoTile -> AsyncImage(
                model = tile.mainPhoto?.image ?: tile.thumbnail?.url,
                contentDescription = tile.mainPhoto?.contentDescription ?: tile.thumbnail?.contentDescription,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
            is MapTile -> Text(stringResource(R.string.map), color = colors.textPrimary)
            is AddPhotoTile -> Text(stringResource(R.string.post_photo), color = colors.accent)
            else -> Unit
        }
    }
}
