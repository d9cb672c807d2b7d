/*
 * A Predicate that matches the OVERRIDE_READ_ONLY delete option. FileDeleter streams its delete
 * options through it to decide whether to make the target writable before retrying.
 */
package app.files.delete;

import java.util.function.Predicate;

import org.apache.commons.io.file.StandardDeleteOption;

public final class OverrideReadOnlyPredicate implements Predicate {
    public final int mode;

    public OverrideReadOnlyPredicate(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Both branches give the same result, so any mode value behaves alike. A
        // non-StandardDeleteOption argument fails the cast.
        switch (this.mode) {
            case 0:
                return ((StandardDeleteOption) obj) == StandardDeleteOption.OVERRIDE_READ_ONLY;
            default:
                return StandardDeleteOption.OVERRIDE_READ_ONLY == ((StandardDeleteOption) obj);
        }
    }
}
