/*
 * Defines a 20dp maximize icon tinted with the theme's icon colour, and a click handler object
 * that sends a list state's text to onNoteChanged.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import vellatec.VellaTecListState

/**
 * contentDescription is null, so accessibility services treat the icon as decorative.
 */
private val maximizeIcon : @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(R.drawable.ic_maximize),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = ThemeLocals.current.iconColor
    )
    Unit
}

/**
 * Implements () -> Unit, so an instance works as a no-argument callback; each call reads note.text
 * when it is invoked.
 */
internal class SingleHoleNoteViewLambda1(
    val onNoteChanged: (String) -> Unit,
    val note: VellaTecListState,
) : () -> Unit {

    override fun invoke() {
        onNoteChanged(note.text)
    }
}
