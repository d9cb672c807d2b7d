package com.fenvilin.android.ui.sheets.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.sheet.BottomSheetHeaderState
import app.theme2.divider
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.mutedText
import app.theme2.text
import sheetmodels.SheetItem

/** The short rounded bar at the top of a sheet that shows it can be dragged. */
@Composable
fun BottomSheetDragLine(modifier: Modifier = Modifier) {
    Box(modifier.size(40.dp, 4.dp).background(LocalThemeColors.current.mutedText, RoundedCornerShape(2.dp)))
}

/** A full-width row showing the item's title; a click hands the item's value to onClick. */
@Composable
fun BottomSheetItem(item: SheetItem, onClick: (Any?) -> Unit) {
    Text(
        item.title,
        Modifier.fillMaxWidth().clickable(onClick = BottomSheetItemClickLambda(onClick, item)).padding(20.dp, 16.dp),
        LocalThemeColors.current.text,
    )
}

object BottomSheetDefaults {
    /** Radius, in dp, of the header outline's top corners; the side lines start below it. */
    const val edgeInset = 20f
}

/**
 * A sheet's header: the outline and drag line, the optional start button (onBack), the title
 * and, when the sheet can be dismissed, a close button (onDismiss).
 */
@Composable
fun BottomSheetHeader(config: BottomSheetHeaderState, onDismiss: () -> Unit, onBack: (() -> Unit)?) {
    val outline = LocalThemeColors.current.divider.value.toLong()
    Column(
        Modifier.fillMaxWidth().drawBehind(BottomSheetHeaderDrawLambda(outline)).padding(bottom = if (config.includeBottomPadding) 12.dp else 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BottomSheetDragLine(Modifier.padding(top = 8.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (config.buttonStartIconRes != null || config.buttonLabelRes != null) {
                TextButton(onClick = BottomSheetHeaderOptionalCallbackLambda(onBack)) {
                    config.buttonStartIconRes?.let { Icon(painterResource(it), null, Modifier.size(16.dp)) }
                    config.buttonLabelRes?.let { Text(stringResource(it)) }
                }
            }
            Text(config.title ?: "", Modifier.weight(1f).padding(12.dp), LocalThemeColors.current.text, fontWeight = FontWeight.Bold)
            if (config.isDismissable) {
                IconButton(onClick = BottomSheetHeaderCallbackLambda(onDismiss)) {
                    Icon(Icons.Filled.Close, null, tint = LocalThemeColors.current.text)
                }
            }
        }
    }
}
