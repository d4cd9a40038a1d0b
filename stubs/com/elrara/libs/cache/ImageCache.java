// Stand-in for the maker's library image cache: the local path under which an image URL is cached
// (<cacheDir>/images/<md5 of url>); nothing is downloaded here.
package com.elrara.libs.cache;

import android.app.Activity;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ImageCache {

    public static String getPath(Activity activity, String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            String name = String.format("%032x", new BigInteger(1, digest));
            return new File(new File(activity.getCacheDir(), "images"), name).getAbsolutePath();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
