/*
 * Holds a loaded image with its request, data source, optional cache keys, and sampling and
 * placeholder flags.
 */
package app.query

import coil3.decode.DataSource

data class SuccessResult(
    override val image: Image,
    override val request: ContextHolder,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : NavGraphLambdaC
