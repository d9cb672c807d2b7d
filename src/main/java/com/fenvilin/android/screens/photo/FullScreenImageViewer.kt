package com.fenvilin.android.screens.photo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.images.RemoteImage
import com.regasoftware.fenvilin.R
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * One image filling the screen on the theme's background, zoomable by pinch and double tap, under
 * a top bar whose only control is the close button.
 */
@Composable
fun FullScreenImageViewer(imageUrl: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalThemeColors.current
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    val contentColor = LocalContentColor.current
                    IconButton(
                        onClick = onClose,
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = colors.background,
                            contentColor = contentColor,
                            disabledContainerColor = Color.Transparent,
                            disabledContentColor = contentColor.copy(alpha = 0.38f),
                        ),
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_xmark),
                            null,
                            Modifier.size(16.dp),
                            tint = colors.text,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.background),
            )
        },
        containerColor = colors.background,
    ) { contentPadding ->
        Column(Modifier.fillMaxSize().padding(contentPadding)) {
            Surface(color = colors.background) {
                RemoteImage(imageUrl, ContentScale.Fit, Modifier.fillMaxSize().zoomable(rememberZoomState()))
            }
        }
    }
}
