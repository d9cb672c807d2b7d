/*
 * Singleton marker for the error variant of LocationSearchItemType: any instance of this type is
 * equal to it, its hash code is fixed, and its text is "Error".
 */
package app.course.search;

public final class ErrorState2 extends LocationSearchItemType {
    public static final ErrorState2 INSTANCE = new ErrorState2();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1191445374;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
