/*
 * Deletes a path and reports what was removed in a FileTreeCounts. A directory is handed to
 * DeleteFileVisitor through Files.walkFileTree, and that visitor fills the counts itself. A single
 * file is deleted directly first. If that attempt is refused with AccessDeniedException or deletes
 * nothing, a second attempt runs. When OVERRIDE_READ_ONLY is requested, makeWritable runs before
 * that second attempt, and the parent directory's earlier POSIX permissions are put back
 * afterwards.
 */
package app.files.delete;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.commons.io.file.StandardDeleteOption;

public abstract class FileDeleter {
    /**
     * An empty option array, so Files calls that take it follow symbolic links.
     */
    public static final LinkOption[] NO_OPTIONS;
    /**
     * Makes Files calls inspect a symbolic link itself rather than its target.
     */
    public static final LinkOption[] NOFOLLOW_OPTIONS;

    static {
        StandardOpenOption create = StandardOpenOption.CREATE;
        StandardOpenOption truncateExisting = StandardOpenOption.TRUNCATE_EXISTING;
        StandardOpenOption append = StandardOpenOption.APPEND;
        NO_OPTIONS = new LinkOption[0];
        NOFOLLOW_OPTIONS = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
    }

    /**
     * Files and bytes only grow for a path that deleteIfExists actually removed, and the
     * directories count is left to the visitor. linkOptionArr decides whether a symbolic link to a
     * directory is walked.
     */
    public static FileTreeCounts deleteWithCounts(Path path, LinkOption[] linkOptionArr, StandardDeleteOption... standardDeleteOptionArr) throws IOException {
        if (Files.isDirectory(path, linkOptionArr)) {
            DeleteFileVisitor deleteFileVisitor = new DeleteFileVisitor(new FileTreeCounts(), linkOptionArr, standardDeleteOptionArr);
            Files.walkFileTree(path, deleteFileVisitor);
            // The visitor added to its own counts instance during the walk, and that instance is
            // returned.
            return deleteFileVisitor.counts;
        } else if (Files.isDirectory(path, linkOptionArr)) {
            throw new NoSuchFileException(path.toString());
        } else {
            FileTreeCounts fileTreeCounts = new FileTreeCounts();
            CountAccumulator bytesCount = fileTreeCounts.bytes;
            CountAccumulator filesCount = fileTreeCounts.files;
            long size = 0;
            long initialSize = 0;
            // The size is read before deletion because it cannot be measured afterwards. Symbolic
            // links are not measured, so deleting a link adds 0 bytes. Example: deleting a
            // 1,024-byte regular file gives files=1 and bytes=1024.
            if (exists(path, linkOptionArr) && !Files.isSymbolicLink(path)) {
                initialSize = Files.size(path);
            }
            // AccessDeniedException is swallowed so the read-only override below gets a chance;
            // other IOExceptions propagate to the caller.
            try {
                if (Files.deleteIfExists(path)) {
                    filesCount.count++;
                    bytesCount.count += initialSize;
                    return fileTreeCounts;
                }
            } catch (AccessDeniedException e) {
            }
            // Stays null unless the override branch captured the parent's attributes, so the
            // finally block restores permissions only in that case.
            PosixFileAttributes posixFileAttributes = null;
            Path parent = path == null ? null : path.getParent();
            try {
                // The parent's attributes are read before makeWritable changes them, which lets
                // the finally block restore the earlier permission set. On a file system without
                // POSIX attributes the read fails quietly and there is nothing to restore.
                if (Stream.of((Object[]) standardDeleteOptionArr).anyMatch(new OverrideReadOnlyPredicate(0))) {
                    BasicFileAttributes basicFileAttributesUnchecked = null;
                    if (parent != null) {
                        try {
                            basicFileAttributesUnchecked = Files.readAttributes(parent, PosixFileAttributes.class, linkOptionArr);
                        } catch (UnsupportedOperationException | IOException e) {
                        }
                    }
                    posixFileAttributes = (PosixFileAttributes) basicFileAttributesUnchecked;
                    makeWritable(path, linkOptionArr);
                }
                if (exists(path, linkOptionArr) && !Files.isSymbolicLink(path)) {
                    size = Files.size(path);
                }
                // If the path no longer exists, deleteIfExists returns false and zero counts are
                // returned without an error.
                if (Files.deleteIfExists(path)) {
                    filesCount.count++;
                    bytesCount.count += size;
                }
                return fileTreeCounts;
            } finally {
                // Restore the parent's original permissions
                if (posixFileAttributes != null) {
                    // Because this runs in finally, the parent is restored even when makeWritable
                    // or the deletion throws.
                    Files.setPosixFilePermissions(parent, posixFileAttributes.permissions());
                }
            }
        }
    }

    /**
     * A null path gives false instead of an exception, and a null option array is treated as no
     * options, so links are followed.
     */
    public static boolean exists(Path path, LinkOption... linkOptionArr) {
        return path != null && (linkOptionArr != null ? Files.exists(path, linkOptionArr) : Files.exists(path, new LinkOption[0]));
    }

    /**
     * Tries the DOS view first, where clearing the read-only flag is enough. Otherwise, through
     * POSIX, it grants owner write and execute on the parent directory and leaves the file's own
     * mode unchanged. It throws IOException when neither view is usable or the parent does not
     * exist.
     */
    public static void makeWritable(Path file, LinkOption... linkOptionArr) throws IOException {
        try {
            // An IOException from setReadOnly falls through to the POSIX attempt instead of
            // failing the call.
            DosFileAttributeView dosFileAttributeView = (DosFileAttributeView) Files.getFileAttributeView(file, DosFileAttributeView.class, linkOptionArr);
            if (dosFileAttributeView != null) {
                dosFileAttributeView.setReadOnly(false);
                return;
            }
        } catch (IOException e) {
        }
        BasicFileAttributes basicFileAttributesUnchecked = null;
        Path parent = file == null ? null : file.getParent();
        if (exists(parent, linkOptionArr)) {
            if (parent != null) {
                try {
                    basicFileAttributesUnchecked = Files.readAttributes(parent, PosixFileAttributes.class, linkOptionArr);
                } catch (UnsupportedOperationException | IOException e) {
                }
            }
            PosixFileAttributes posixFileAttributes = (PosixFileAttributes) basicFileAttributesUnchecked;
            if (posixFileAttributes != null) {
                // Example: a parent with r-xr-xr-x becomes rwxr-xr-x. A parent that already has
                // both bits equals the merged set, so no write is made.
                List<PosixFilePermission> listOf = Arrays.asList(PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_EXECUTE);
                if (parent != null) {
                    Set<PosixFilePermission> posixFilePermissions = Files.getPosixFilePermissions(parent, linkOptionArr);
                    Set<PosixFilePermission> hashSet = new HashSet<>(posixFilePermissions);
                    hashSet.addAll(listOf);
                    if (!hashSet.equals(posixFilePermissions)) {
                        Files.setPosixFilePermissions(parent, hashSet);
                    }
                }
                return;
            }
        }
        throw new IOException(String.format("DOS or POSIX file operations not available for '%s', linkOptions %s", file, Arrays.toString(linkOptionArr)));
    }
}
