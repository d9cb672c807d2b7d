/*
 * Pairs a BadgeClickHandler extension that wraps LazyJavaAnnotations with a factory for callbacks
 * that push a picked URI's path into a view model.
 */
package app.players.screen

import android.net.Uri
import annotations.AnnotationsOwner
import jalneto.BadgeClickHandler
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

fun BadgeClickHandler.createJavaAnnotations(annotationsOwner: AnnotationsOwner): LazyJavaAnnotations {
        return LazyJavaAnnotations(this, annotationsOwner, false)
    }

// Stores the path of the picked file and refreshes the view model
fun playerUriCallback(viewModel: ViewPlayerViewModel): (Uri) -> Unit = { uri ->
    val path = uri.path
    if (path != null) {
        // Assigned first so updateState runs after filePath holds the new value; URIs without a
        // path change nothing.
        viewModel.filePath = path
        viewModel.updateState()
    }
}
