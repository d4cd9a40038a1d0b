// Stand-in for the maker's library version list: the version names in the app's asset versions.txt,
// one a line.
package com.elrara.libs.tools;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VersionConfig {

    public static List<String> getVersions(Context context) {
        List<String> versions = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("versions.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    versions.add(line.trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return versions;
    }
}
