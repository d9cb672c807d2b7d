/*
 * Marker annotation for functions, with no parameters, kept at runtime so reflection can detect
 * it.
 */
package com.fenvilin.android.data

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class QueryRelationship
