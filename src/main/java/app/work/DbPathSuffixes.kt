package app.work

import worker.WorkLogger

object DbPathSuffixes {
    val tag: String = WorkLogger.tagWithPrefix("WrkDbPathHelper")
    /**
     * These are the companion files SQLite keeps beside a database: the rollback journal, shared
     * memory and the write-ahead log.
     */
    val suffixes: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
