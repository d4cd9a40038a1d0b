// Stand-in for the maker's library persistent cache: string entries in the SharedPreferences file
// named by the cache; past the configured count, the oldest-written entries are dropped.
package com.elrara.libs.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class PersistentCache {

    private final SharedPreferences prefs;
    private final CacheConfig config;
    // Each entry is stored as "<write order>:<value>".
    private long next;

    public PersistentCache(Context context, String name, CacheConfig config) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.config = config;
        for (Object entry : prefs.getAll().values()) {
            next = Math.max(next, order(entry) + 1);
        }
    }

    public String get(String key) {
        String entry = prefs.getString(key, null);
        return entry == null ? null : entry.substring(entry.indexOf(':') + 1);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, (next++) + ":" + value).commit();
        final Map<String, ?> all = prefs.getAll();
        if (all.size() > config.getMaxCount()) {
            List<String> keys = new ArrayList<String>(all.keySet());
            keys.sort(Comparator.comparingLong(k -> order(all.get(k))));
            SharedPreferences.Editor editor = prefs.edit();
            for (String oldest : keys.subList(0, Math.min(config.getTrimCount(), keys.size()))) {
                editor.remove(oldest);
            }
            editor.commit();
        }
    }

    private static long order(Object entry) {
        String s = (String) entry;
        return Long.parseLong(s.substring(0, s.indexOf(':')));
    }
}
