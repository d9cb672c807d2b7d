/*
 * Wraps a single regular file so the walker yields it once, after which the entry is popped.
 */
package app.io.files;

import java.io.File;

public final class SingleFileEntry extends FileEntry {
    public boolean visited;

    public SingleFileEntry(File file) {
        super(file);
    }

    // Yields the file once, then null.
    @Override
    public final File nextFile() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.file;
    }
}
