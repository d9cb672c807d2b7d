/*
 * Captures a fixed set of arguments so that a single Update call renders
 * CourseLayoutOptionsDropDownMenu with them, passing each one on unchanged by name.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.runtime.Composable
import models.CreateLayoutUiState

/**
 * Every field is a read-only val, so a new instance is needed to render the menu with other
 * arguments.
 */
private class CourseLayoutOptionsDropDownMenuUpdater(
    private val options: CreateLayoutUiState,
    private val expanded: Boolean,
    private val onDismissRequest: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onDuplicateClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onMoveClick: () -> Unit,
) {
    @Composable
    fun Update() {
        CourseLayoutOptionsDropDownMenu(
            options = options,
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            onEditClick = onEditClick,
            onDuplicateClick = onDuplicateClick,
            onDeleteClick = onDeleteClick,
            onMoveClick = onMoveClick,
        )
    }
}
