// Plain stand-in for iFlytek speech synthesis (com.iflytek.cloud): callbacks come in order on the main thread; no audio is made.
package com.iflytek.cloud.msc.util;

import android.os.MemoryFile;

import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /** Writes the first length bytes of the memory file to path; false when that fails. */
    public static boolean saveFile(MemoryFile file, long length, String path) {
        if (file == null) return false;
        byte[] data = new byte[(int) length];
        try (FileOutputStream out = new FileOutputStream(path)) {
            file.readBytes(data, 0, 0, data.length);
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
