/*
 * Captures one section, a modifier and its callbacks so that Update can render
 * CourseLayoutSectionsItem with them, passing each value on unchanged by name.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import models.CourseLayoutSection

/**
 * This class never calls any callback itself; it only hands them on, and each takes a nullable Int
 * id.
 */
private class CourseLayoutSectionsItemUpdater(
    private val section: CourseLayoutSection,
    private val onSelected: (Int?) -> Unit,
    private val onEditClick: (Int?) -> Unit,
    private val modifier: Modifier,
    private val onDeleteClick: (Int?) -> Unit,
    private val onMoveClick: (Int?) -> Unit,
    private val onToggleClick: (Int?) -> Unit,
) {
    @Composable
    fun Update() {
        CourseLayoutSectionsItem(
            section = section,
            onSelected = onSelected,
            onEditClick = onEditClick,
            modifier = modifier,
            onDeleteClick = onDeleteClick,
            onMoveClick = onMoveClick,
            onToggleClick = onToggleClick,
        )
    }
}
