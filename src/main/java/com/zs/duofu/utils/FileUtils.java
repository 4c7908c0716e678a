/*
 * Reads a whole file into a byte array and returns null if opening or reading fails.
 */
package com.zs.duofu.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class FileUtils {

    public static byte[] inputStreamToByte(String path) {
        // try-with-resources closes the input stream on both the normal and the failing path.
        try (FileInputStream fileInputStream = new FileInputStream(path)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int read = -1;
            // Bytes are copied one read() call at a time until -1 marks the end of the file; an
            // empty file gives an empty array.
            while ((read = fileInputStream.read()) != -1) {
                byteArrayOutputStream.write(read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return byteArray;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
