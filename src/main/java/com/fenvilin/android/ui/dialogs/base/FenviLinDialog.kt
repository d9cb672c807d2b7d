package com.fenvilin.android.ui.dialogs.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The app's dialog frame: a rounded, bordered card on the theme background with a scrolling body
 * above the buttons; dismissing it (back, outside tap) calls onDismiss.
 */
@Composable
fun FenviLinDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    buttons: @Composable () -> Unit = {},
    bodyContent: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = FenviLinDialogOnClickLambda(onDismiss)) {
        FenviLinDialogContentLambda(modifier.clip(shape), contentPadding, buttons, bodyContent)()
    }
}

/** The same frame without content padding, holding content alone. */
@Composable
fun FenviLinDialogNoPadding(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = FenviLinDialogOnClickLambda(onDismiss)) {
        FenviLinDialogNoPaddingContentLambda(modifier.clip(shape), content)()
    }
}
