/*
 * Defines three shared keys, each built once at class load from its own distinct string name, for
 * an image's destination, its link flag and its size.
 */
package app.text.image;

import oi.g_2;

public abstract class ImageSpanKeys {

    public static final g_2 DESTINATION;

    public static final g_2 REPLACEMENT_TEXT_IS_LINK;

    public static final g_2 SIZE;

    static {
        g_2 destination = new g_2("image-destination");
        DESTINATION = destination;
        g_2 replacementTextIsLink = new g_2("image-replacement-text-is-link");
        REPLACEMENT_TEXT_IS_LINK = replacementTextIsLink;
        g_2 size = new g_2("image-size");
        SIZE = size;
    }
}
