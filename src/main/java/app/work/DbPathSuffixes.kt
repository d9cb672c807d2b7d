/*
 * Logger tag and the suffixes of SQLite journal, shared-memory and WAL files.
 */
package app.work

import androidx.work.Logger

object DbPathSuffixes {
    val tag: String = Logger.tagWithPrefix("WrkDbPathHelper")
    val suffixes: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
