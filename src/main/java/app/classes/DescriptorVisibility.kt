package app.classes

import app.classes.Y_2

abstract class DescriptorVisibility(val name: String, val isPublicAPI: Boolean) {

    /**
     * Compares this visibility with the given one.
     *
     * Returns an [Int] number having the same sign as the difference `this - visibility`
     * if these visibilities are related to each other,
     * otherwise (if they can't be compared) returns `null`.
     */
    open fun compareTo(visibility: DescriptorVisibility): Int? {
        if (this === visibility) return 0
        // A visibility missing from Y_2.a has no order, and the comparison returns null.
        val orderedVisibilities = Y_2.a
        val thisOrder = orderedVisibilities[this]
        val otherOrder = orderedVisibilities[visibility]
        // Distinct instances with equal order also give null. Only the same instance compares as
        // 0.
        if (thisOrder != null && otherOrder != null && thisOrder != otherOrder) {
            return thisOrder - otherOrder
        }
        return null
    }

    open fun displayName(): String = name

    /**
     * Final, so printing always shows displayName(), which subclasses may override.
     */
    final override fun toString(): String = displayName()

    open fun normalize(): DescriptorVisibility = this
}
