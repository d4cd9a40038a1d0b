/*
 * Reads the relation config as UTF-8 text, either from the bundled asset family.json or from a
 * given file, and gives the directory meant for downloaded copies. Both readers go through
 * readAll, which always closes the stream, and both turn any IOException into a printed stack
 * trace and a null return.
 */
package com.elrara.apps.familytree.base.server;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/**
 * Where config files live: a downloaded copy in the app's files, the bundled one in assets.
 * A file that can't be read gives null.
 */
public class ConfigFiles {

    /**
     * Only builds the path under the app's files directory; nothing is created on disk here.
     */
    public static File getDir(Context context) {
        return new File(context.getFilesDir(), "config");
    }

    /**
     * False both for a missing path and for a path that is a directory.
     */
    public static boolean exists(File file) {
        return file.isFile();
    }

    public static String readLocal(Context context) {
        try {
            return readAll(context.getAssets().open("family.json"));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String read(Context context, File file) {
        try {
            return readAll(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding after all bytes are collected keeps a multi-byte character that spans two
            // chunks intact.
            return out.toString("UTF-8");
        } finally {
            // Runs even when reading throws, so neither caller has to close the stream itself.
            in.close();
        }
    }
}
