/*
 * Reads an InputStream fully into one byte array: toByteArray fills a queue of ever larger chunks
 * while counting bytes, then concatBuffers joins the first total bytes of those chunks in queue
 * order.
 */
package app.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtils {
    static {
        new NullOutputStream();
    }

    // Joins the queued chunks into one array of the given length.
    public static byte[] concatBuffers(ArrayDeque bufs, int length) {
        int totalLen;

        // An empty queue gives an empty array, and a first chunk of exactly the wanted length is
        // returned uncopied.
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) bufs.remove();
        if (first.length == length) {
            return first;
        }

        int remaining = length - first.length;
        // copyOf zero-pads the first chunk, and each later chunk lands at offset length -
        // remaining, with the last one copied only in part.
        byte[] result = Arrays.copyOf(first, length);

        for (; remaining > 0; remaining -= totalLen) {
            byte[] block = (byte[]) bufs.remove();
            totalLen = Math.min(remaining, block.length);
            System.arraycopy(block, 0, result, length - remaining, totalLen);
        }
        return result;
    }

    // Reads the stream into growing chunks, capped at the maximum array size.
    public static byte[] toByteArray(InputStream is) throws IOException {
        ArrayDeque chunks = new ArrayDeque(20);
        int chunkSize = 8192;
        int total = 0;

        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        chunkSize = Math.min(chunkSize, Math.max(128, Integer.highestOneBit(0) * 2));
        while (total < 2147483639) {
            int toRead = Math.min(chunkSize, 2147483639 - total);
            byte[] buf = new byte[toRead];
            chunks.add(buf);
            int offset = 0;
            while (offset < toRead) {
                int n = is.read(buf, offset, toRead - offset);
                if (n == -1) {
                    return concatBuffers(chunks, total);
                }
                offset += n;
                total += n;
            }
            // Chunks grow fourfold below 4096 bytes and then double, giving 128, 512, 2048, 8192,
            // 16384.
            chunkSize = com.google.common.primitives.Ints.saturatedCast((long) chunkSize * (chunkSize < 4096 ? 4 : 2));
        }
        // One more read tells input of exactly the cap apart from longer input.
        if (is.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatBuffers(chunks, 2147483639);
    }
}
