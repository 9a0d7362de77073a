/*
 * Java serialization helpers that report failure with false or null instead of throwing, plus
 * helpers for deleting a file and reading its extension. writeObject and readObject are used as a
 * pair on the same path.
 */
package com.telvira.library.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Caches of serializable objects in files.
 */
public class FileUtil {

    /** Writes the object to the file; false when it can't be written. */
    public static boolean writeObject(String path, Object object) {
        // Any failure, including an object that cannot be serialized, returns false. The file may
        // already have been created or truncated by then.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The object in the file, or null when there is none or it can't be read. */
    public static Object readObject(String path) {
        File file = new File(path);
        // A missing path or a directory gives null without opening anything.
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The caller casts the result. A stored class that no longer matches fails here and
            // yields null.
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        // Returns false when the file is missing or cannot be deleted.
        return new File(path).delete();
    }

    /** The file's extension in lower case ("jpg"), or "" when it has none. */
    public static String getFileType(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // lastIndexOf takes the last dot, so "a.tar.GZ" gives "gz", "photo" gives "" and a name
        // ending in a dot also gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
