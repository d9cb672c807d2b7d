/*
 * Shows one image full screen, reading its URL from the launching intent's imageUrl extra and
 * finishing when the viewer closes; a launch without that extra throws in onCreate.
 */
package com.fenvilin.android.screens.photo

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.ComponentActivity

@AndroidEntryPoint
class FullScreenImageViewerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageUrl = intent.extras?.getString("imageUrl") ?: error("No imageUrl")
        setContent {
            FullScreenImageViewer(
                imageUrl = imageUrl,
                onClose = { finish() },
            )
        }
    }
}
