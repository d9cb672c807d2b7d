/*
 * Walks a file tree lazily with a stack of entries. The constructor seeds the stack from the start
 * path, and each computeNext asks the top entry for its next file, pops entries that are exhausted
 * and pushes a new entry for each subdirectory it meets until a file can be yielded. The result
 * goes out through the inherited nextValue and state fields, where 1 means a value is ready and 2
 * means iteration has ended.
 */
package app.io.files;

import java.io.File;
import java.util.ArrayDeque;

import app.ui.helpers.ComputingIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.FileWalkDirection;

public final class FileTreeWalker extends ComputingIterator {
    public final WalkOptions options;
    public final ArrayDeque stack;

    public FileTreeWalker(WalkOptions walkOptions) {
        this.options = walkOptions;
        this.stack = new ArrayDeque<>();
        File rootDir = (File) walkOptions.start;
        if (rootDir.isDirectory()) {
            this.stack.push(createEntry(rootDir));
        } else if (rootDir.isFile()) {
            this.stack.push(new SingleFileEntry(rootDir));
        } else {
            // Nothing to walk: mark the iteration as done.
            this.state = 2;
        }
    }

    /**
     * Direction ordinal 0 (TOP_DOWN) gives a TopDownEntry and ordinal 1 (BOTTOM_UP) gives a
     * BottomUpEntry; any other ordinal throws.
     */
    public final DirectoryEntry createEntry(File file) {
        FileWalkDirection direction = (FileWalkDirection) this.options.direction;
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return new BottomUpEntry(file);
        }
        return new TopDownEntry(file);
    }

    @Override
    public final void computeNext() {
        File nextFile;
        while (true) {
            FileEntry topEntry = (FileEntry) this.stack.peek();
            if (topEntry == null) {
                nextFile = null;
                break;
            }
            nextFile = topEntry.nextFile();
            if (nextFile == null) {
                this.stack.pop();
                continue;
            }
            // An entry that hands back its own file is yielded, not pushed again, since pushing it
            // would loop on the same directory.
            if (nextFile.equals(topEntry.file) || !nextFile.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                break;
            }
            this.stack.push(createEntry(nextFile));
        }
        if (nextFile != null) {
            this.nextValue = nextFile;
            this.state = 1;
            return;
        }
        this.state = 2;
    }
}
