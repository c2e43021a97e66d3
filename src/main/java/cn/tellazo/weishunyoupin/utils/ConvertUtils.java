/*
 * Reads an entire InputStream into a UTF-8 string.
 */
package cn.tellazo.weishunyoupin.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ConvertUtils {

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String toString(InputStream is) throws IOException {
        // Try-with-resources closes the caller's stream even if a read throws.
        try (InputStream in = is; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decodes once at the end, so a multi-byte character split across two reads is not
            // broken.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
