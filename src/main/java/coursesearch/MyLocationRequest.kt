package coursesearch

/**
 * Map camera event of course search: move the camera to the device location.
 */
object MyLocationRequest
