/*
 * Holds a column view with its matrix column item, selection flag, comment availability, and
 * comment label and hint text for binding.
 */
package app.survey.matrix

import android.view.View
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem

public data class ColumnBindingData(
    val columnView: View,
    val columnItem: MicroMatrixColumnItem,
    val isSelected: Boolean,
    val isCommentAvailable: Boolean,
    val commentLabel: String,
    val commentHint: String,
)
