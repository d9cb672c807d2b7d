/*
 * Holds a mutable raw ArrayList of parts, empty when created.
 */
package app.net.multipart;

import java.util.ArrayList;

public final class PartList {
    public final ArrayList parts = new ArrayList<>();
}
