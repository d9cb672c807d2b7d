/*
 * Singleton marker for the prompt variant of LocationSearchItemType: any instance of this type is
 * equal to it, its hash code is fixed, and its text is "Prompt".
 */
package app.course.search;

public final class PromptState extends LocationSearchItemType {
    public static final PromptState INSTANCE = new PromptState();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1405069650;
    }

    @Override
    public String toString() {
        return "Prompt";
    }
}
