/*
 * Value result that equals another only when request, key and dataSource all match. hashCode mixes
 * the same three fields, so equal instances hash alike.
 */
package app.imageload

import coil.decode.DataSource
import app.image.loader.q

class CacheKey(
    val request: q,
    val key: String?,
    val dataSource: DataSource,
) : ImageSourceResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey &&
            request == other.request &&
            key == other.key &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = request.hashCode()
        // A null key adds 0, so two keys that are both null hash the same.
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
