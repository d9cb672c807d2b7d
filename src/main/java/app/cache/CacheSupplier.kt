/*
 * Supplies one of two caches chosen by kind: kind 0 builds a new ImageCache whose memory budget
 * comes from the app's memory class, and every other kind returns the one ImageDiskCache kept in
 * DiskCacheHolder, creating it on first use. Errors while sizing are swallowed, so defaults apply.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StatFs
import app.compose.helpers.ExtraStore
import app.context.Holder
import app.diskcache.ImageDiskCache
import app.dispatch.IoDispatcher
import app.fonts.FontRequestHolder
import app.function.Supplier
import app.imagecache.ImageCache
import app.imagecache.WeakBitmapCache
import app.imageutil.DiskCacheHolder
import app.io.files.FileStore
import app.math.MathHelpers
import app.paths.toStoragePath
import app.storage.DefaultStorage

class CacheSupplier(
    val contextHolder: Holder<Context>,
    val kind: Int
) : Supplier {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val context = contextHolder.value
                // Share of the app's memory class given to the memory cache, smaller on low-RAM devices
                var memoryPercentOfTotal = 0.2
                try {
                    // A missing ActivityManager or any error here leaves the 0.2 share.
                    if (context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) {
                        memoryPercentOfTotal = 0.15
                    }
                } catch (e: Exception) {
                }
                var memoryBytes = 0
                val bitmapCache = WeakBitmapCache(0)
                if (memoryPercentOfTotal > 0.0) {
                    // memory class of the app in MB, 256 if it can't be read
                    var totalMemory = 256
                    try {
                        val activityManager = context.getSystemService(ActivityManager::class.java)!!
                        totalMemory = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    val kilo = 1024.0
                    // Example: a memory class of 256 with share 0.2 gives 0.2 × 256 × 1024 × 1024
                    // = 53687091 bytes after truncation; a low-RAM device at 0.15 gives 40265318.
                    memoryBytes = (memoryPercentOfTotal * totalMemory * kilo * kilo).toInt()
                }
                // A budget of zero or less falls back to FontRequestHolder with the same bitmap
                // cache.
                val memoryCache =
                    if (memoryBytes > 0) ExtraStore(memoryBytes, bitmapCache)
                    else FontRequestHolder(3, bitmapCache)
                ImageCache(memoryCache, bitmapCache)
            }
            else -> {
                val context = contextHolder.value
                // Locking on DiskCacheHolder lets only one caller create the instance; later calls
                // get the stored one, whatever their Context.
                synchronized(DiskCacheHolder) {
                    var instance = DiskCacheHolder.instance
                    if (instance == null) {
                        val fileSystem = DefaultStorage.system
                        // A null cacheDir throws before anything is stored, so the next call tries
                        // to create the cache again.
                        val cacheDir = context.cacheDir
                            ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val directory = FileStore.cacheRoot(cacheDir).toStoragePath()
                        // 2% of the volume's total size, kept between 10 MB and 250 MB; 10 MB if it can't be read
                        var maxSize = 10485760L
                        try {
                            val dir = directory.toFile()
                            // The directory is created so StatFs gets an existing path; any
                            // failure keeps the 10 MB default.
                            dir.mkdir()
                            val stats = StatFs(dir.absolutePath)
                            // Example: a 64 GiB volume gives about 1.37 GB, clamped to 262144000
                            // bytes; a 256 MiB volume gives about 5.37 MB, raised to 10485760.
                            maxSize = MathHelpers.clamp(
                                (0.02 * stats.blockCountLong * stats.blockSizeLong).toLong(),
                                10485760L,
                                262144000L
                            )
                        } catch (e: Exception) {
                        }
                        instance = ImageDiskCache(maxSize, fileSystem, directory, IoDispatcher)
                        DiskCacheHolder.instance = instance
                    }
                    instance
                }
            }
        }
    }
}
