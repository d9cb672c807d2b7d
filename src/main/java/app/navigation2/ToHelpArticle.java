/*
 * A navigation action with no fields: all instances are equal, share one fixed hash, and print the
 * same fixed text.
 */
package app.navigation2;

public final class ToHelpArticle extends NavAction {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ToHelpArticle);
    }

    @Override
    public final int hashCode() {
        return 1485217532;
    }

    @Override
    public final String toString() {
        return "ToHelpArticle(articleId=11107697)";
    }
}
