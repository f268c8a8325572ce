/*
 * Drains an InputStream into a byte array in 1024-byte chunks, rethrowing any IOException
 * unchecked so callers need no throws clause.
 */
package com.yd.elvetia.gameboxlib.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static byte[] readAllBytes(final InputStream reader) {
        try {
            final ByteArrayOutputStream writer = new ByteArrayOutputStream(1024);
            final byte[] buf = new byte[1024];
            int len = 0;
            // Loops until read returns -1 at end of stream; the stream is not closed here, so
            // closing it stays with the caller.
            while( (len = reader.read(buf, 0, buf.length)) != -1) {
                writer.write(buf, 0, len);
            }
            return writer.toByteArray();
        } catch (final IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
