/*
 * Holds the CR LF pair, encoded once with Charsets.DEFAULT.
 */
package app.net.multipart;

import Xc.AppHelpers;

import ik.Charsets;

public abstract class MultipartConstants {
    public static final byte[] CRLF = AppHelpers.encode("\r\n", Charsets.DEFAULT);
}
