/*
 * Immutable holder for a survey step's selected date and comment state. equals, hashCode and
 * toString are written out over all five fields in the same order.
 */
package app.survey

import java.util.Date

class BindingData {
    val comment: String
    val commentHint: String
    val commentLabel: String?
    val isCommentAvailable: Boolean
    val selectedDate: Date?

    constructor(selectedDate: Date?, isCommentAvailable: Boolean, commentLabel: String?, comment: String, commentHint: String) {
        this.selectedDate = selectedDate
        this.isCommentAvailable = isCommentAvailable
        this.commentLabel = commentLabel
        this.comment = comment
        this.commentHint = commentHint
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingData) return false
        if (selectedDate != other.selectedDate) return false
        if (isCommentAvailable != other.isCommentAvailable) return false
        // equals on the nullable commentLabel resolves to Kotlin's null-safe extension, so two
        // nulls compare equal while null against text does not.
        if (!commentLabel.equals(other.commentLabel)) return false
        if (!comment.equals(other.comment)) return false
        if (!commentHint.equals(other.commentHint)) return false
        return true
    }

    override fun hashCode(): Int {
        // A null date hashes as 0, and hashCode on a null commentLabel also gives 0. For example,
        // a null date with isCommentAvailable true starts the chain at 0*31+1 = 1.
        val dateHash = selectedDate?.hashCode() ?: 0
        val hashCode = dateHash * 31 + if (isCommentAvailable) 1 else 0
        return ((hashCode * 31 + commentLabel.hashCode()) * 31 + comment.hashCode()) * 31 + commentHint.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder("BindingData(selectedDate=")
        stringBuilder.append(selectedDate)
        stringBuilder.append(", isCommentAvailable=")
        stringBuilder.append(isCommentAvailable)
        stringBuilder.append(", commentLabel=")
        stringBuilder.append(commentLabel)
        stringBuilder.append(", comment=")
        stringBuilder.append(comment)
        stringBuilder.append(", commentHint=")
        stringBuilder.append(commentHint)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
