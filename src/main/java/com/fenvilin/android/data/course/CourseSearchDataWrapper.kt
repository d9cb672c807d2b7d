/*
 * Sealed marker implemented by the list-row and map-card search wrappers.
 */
package com.fenvilin.android.data.course

sealed interface CourseSearchDataWrapper {
}
