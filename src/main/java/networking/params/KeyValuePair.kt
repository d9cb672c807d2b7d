/*
 * Holds a string key with an optional string value, and its secondary constructors turn numbers,
 * booleans and dates into strings; equality and hashing compare key and value.
 */
package networking.params

import java.util.Date

class KeyValuePair(val key: String, val value: String?) {
  constructor(key: String, value: Number) : this(key, value.toString())

  constructor(key: String, value: Boolean) : this(key, value.toString())

  /**
   * Dates are stored as the ISO-8601 UTC text that Instant.toString produces.
   */
  constructor(key: String, value: Date) : this(key, value.toInstant().toString())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KeyValuePair) return false

    if (key != other.key) return false
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    // A null value contributes 0, so null values still hash consistently with equals.
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }
}
