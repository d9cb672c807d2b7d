/*
 * Exposes one shared static int array, attrs, holding a single fixed value.
 */
package resources;

public abstract class ResourceIds {

    public static final int[] attrs = new int[] { 2130969681 };
}
