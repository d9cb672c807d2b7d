/*
 * Abstract node holding one file, whose nextFile returns successive files and null once exhausted.
 */
package app.io.files;

import java.io.File;

public abstract class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    public abstract File nextFile();
}
