/*
 * Holds one shared table of relation rows that are parsed from a JSON array. loadConfig starts at
 * most one background ConfigLoader at a time, and it picks the downloaded file when one exists and
 * the local config otherwise. Lookups go through findEntity and getRelationId, which return null
 * until the rows are loaded.
 */
package com.elrara.apps.familytree.relation2;

import android.content.Context;
import android.text.TextUtils;

import com.common.android.base.util.LogUtil;
import com.elrara.apps.familytree.base.server.ConfigFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FamilyConfig {
    /**
     * Null until a load completes, and null again when the config text was empty.
     */
    List<RelationEntity> entities;

    /**
     * Set by loadConfig before the thread starts and cleared by ConfigLoader after entities is
     * assigned.
     */
    boolean loading = false;

    private static FamilyConfig instance;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized FamilyConfig getInstance() {
        if (instance == null) {
            instance = new FamilyConfig();
        }
        return instance;
    }

    private RelationEntity parseEntity(JSONObject obj) {
        RelationEntity item = new RelationEntity();
        // optString returns an empty string for a missing key, so every row gets all ten step
        // keys, with empty values where the JSON has none.
        item.id = obj.optString("与我的关系");
        item.name = obj.optString("显示称呼");

        HashMap<String, String> items = new HashMap<String, String>(10);
        items.put("夫", obj.optString("夫"));
        items.put("妻", obj.optString("妻"));
        items.put("父", obj.optString("父"));
        items.put("母", obj.optString("母"));
        items.put("儿", obj.optString("儿"));
        items.put("女", obj.optString("女"));
        items.put("姐", obj.optString("姐"));
        items.put("妹", obj.optString("妹"));
        items.put("兄", obj.optString("兄"));
        items.put("弟", obj.optString("弟"));

        item.relations = items;
        return item;
    }

    /**
     * Uses family.json in the ConfigFiles directory when it exists and falls back to
     * ConfigFiles.readLocal when it does not.
     */
    String readConfig(Context context) {
        String config;
        File file = new File(ConfigFiles.getDir(context), "family.json");
        if (!ConfigFiles.exists(file)) {
            LogUtil.d("yorven", "load.local config.start.time=" + System.currentTimeMillis());
            config = ConfigFiles.readLocal(context);
        } else {
            LogUtil.d("yorven", "load.server config.start.time=" + System.currentTimeMillis());
            config = ConfigFiles.read(context, file);
        }
        return config;
    }

    /**
     * Empty or null input gives null, and an empty array gives an empty list. A JSONException
     * keeps the rows added before it, so a bad element drops only the rest; text that is not a
     * JSON array gives an empty list.
     */
    List<RelationEntity> parseEntities(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        List<RelationEntity> items = new ArrayList<RelationEntity>();
        JSONArray array;
        try {
            array = new JSONArray(json);
            if (array == null || array.length() == 0) {
                return items;
            }
            int count = array.length();
            JSONObject obj;
            RelationEntity item;
            for (int index = 0; index < count; index++) {
                obj = array.getJSONObject(index);
                item = parseEntity(obj);
                if (item != null) {
                    items.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Searches the rows in order by id, so with duplicate ids the first row wins. It returns null
     * for empty input, unloaded rows or no match.
     */
    public RelationEntity findEntity(String first) {
        if (TextUtils.isEmpty(first) || entities == null) {
            return null;
        }

        for (RelationEntity entity : entities) {
            if (first.equals(entity.id)) {
                return entity;
            }
        }

        return null;
    }

    /**
     * Returns the id reached by taking step second from the row first, for example the 父 value of
     * that row. The result is null when the row is missing or second is not one of the ten keys,
     * as with 的. It is an empty string when the key exists but the JSON gave it no value.
     */
    public String getRelationId(String first, String second) {
        LogUtil.d("yorven", "FamilyTree.getRelationId.firstRelativeId=" + first + ",sencondRelativeId=" + second);
        RelationEntity entity = findEntity(first);
        LogUtil.d("yorven", "FamilyTree.getRelationId.entity=" + entity);
        if (entity == null) {
            return null;
        }

        return entity.relations.get(second);
    }

    /**
     * Skips the thread while a load is running or once entities is non-null, but starts it again
     * when an earlier load left entities null. A ConfigHandler is built on every call, even when
     * no thread starts.
     */
    public void loadConfig(Context context) {
        ConfigHandler loaded = new ConfigHandler(this);
        //load config data;
        if (entities == null && !loading) {
            loading = true;
            long startTime = System.currentTimeMillis();
            LogUtil.d("yorven", "load config data begin.time=" + startTime);
            new Thread(new ConfigLoader(this, context, startTime, loaded)).start();
        }
    }

    RelationListener listener;

    /**
     * Holds only one listener; each call replaces the previous one.
     */
    public void setListener(RelationListener listener) {
        this.listener = listener;
    }

    /** Clears the listener only if it is still the given one. */
    public void removeListener(RelationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public boolean isLoading() {
        return loading;
    }
}
