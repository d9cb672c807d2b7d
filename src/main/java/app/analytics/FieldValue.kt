/*
 * Base holding a reported value and the name it is reported under.
 */
package app.analytics

abstract class FieldValue(
    val data: Any,
    val fieldName: String
)
