/*
 * Map event that carries a single store parse id string.
 */
package app.course.map

class StoreParseIdState(
    val storeParseId: String
) : MapEvent()
