package com.fenvilin.android.ui.sheets.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
