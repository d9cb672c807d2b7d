/*
 * Abstract FileEntry with no added members; FileTreeWalker.createEntry returns its directory
 * subtypes.
 */
package app.io.files;

import java.io.File;

public abstract class DirectoryEntry extends FileEntry {
    public DirectoryEntry(File file) {
        super(file);
    }
}
