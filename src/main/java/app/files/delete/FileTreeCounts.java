package app.files.delete;

import java.util.Objects;

/**
 * Three running totals, each a CountAccumulator, that deletion code increments in place through
 * the public final fields. equals and hashCode combine the three accumulators through
 * Objects.equals and Objects.hash.
 */
public final class FileTreeCounts {
    public final CountAccumulator bytes = new CountAccumulator();
    public final CountAccumulator directories = new CountAccumulator();
    public final CountAccumulator files = new CountAccumulator();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileTreeCounts)) {
            return false;
        }
        FileTreeCounts fileTreeCounts = (FileTreeCounts) obj;
        return Objects.equals(this.bytes, fileTreeCounts.bytes) && Objects.equals(this.directories, fileTreeCounts.directories) && Objects.equals(this.files, fileTreeCounts.files);
    }

    public final int hashCode() {
        Object[] objArr = new Object[3];
        objArr[0] = this.bytes;
        objArr[1] = this.directories;
        objArr[2] = this.files;
        return Objects.hash(objArr);
    }

    public final String toString() {
        // %,d inserts the default locale's grouping separators. Example: 1234 files, 2 directories
        // and 5000000 bytes print as "1,234 files, 2 directories, 5,000,000 bytes" in a locale
        // that groups with commas.
        return String.format("%,d files, %,d directories, %,d bytes", Long.valueOf(this.files.count), Long.valueOf(this.directories.count), Long.valueOf(this.bytes.count));
    }
}
