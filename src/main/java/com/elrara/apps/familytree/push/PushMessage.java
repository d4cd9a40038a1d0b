/*
 * Holds one push message, parsed from JSON or filled through setters. The JSON constructor
 * requires type, text, ticker and title as strings and time, and throws JSONException if any is
 * missing; link defaults to empty. version and channel are comma-separated strings turned into
 * sets. getVersions and getChannels turn a missing set into an empty one, which PushMessageParser
 * treats as matching any version or channel.
 */
package com.elrara.apps.familytree.push;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage
{
    private int type = 0;
    private String title = "";
    private String text = "";
    private String ticker = "";
    private String link = "";
    private String description = "";
    private String subtitle = "";
    private int priority = 0;
    private long time = 0;
    private HashSet versions = null;
    private HashSet channels = null;

    public PushMessage(){
    }
    public PushMessage(JSONObject object) throws JSONException
    {
        type = object.getInt("type");
        text = object.getString("text");
        ticker = object.getString("ticker");
        title = object.getString("title");
        time = object.getLong("time");
        if (object.has("link")){
            link = object.getString("link");
        }
        else{
            link = "";
        }
        versions = parseSet(object, "version");
        channels = parseSet(object, "channel");
    }

    /**
     * optString gives "" for a missing key, which returns null here. Example: "1.0,1.1" yields
     * {"1.0","1.1"}, and "1.0,1.0" collapses to one entry. Pieces are not trimmed, so "1.0, 1.1"
     * keeps " 1.1" with its leading space.
     */
    private HashSet parseSet(JSONObject jsonObject, String name)
    {
        String string = jsonObject.optString(name);
        if (string == null || "".equals(string))
        {
            return null;
        }
        HashSet set = new HashSet();
        String[] arrays = string.split(",");
        if (arrays != null && arrays.length > 0)
        {
            for (String str : arrays)
            {
                set.add(str);
            }
        }
        return set;
    }

    public int getType()
    {
        return type;
    }
    public void setType(int type)
    {
        this.type = type;
    }
    public void setTicker(String ticker)
    {
        this.ticker = ticker;
    }
    public String getTitle()
    {
        return title;
    }
    public void setText(String text)
    {
        this.text = text;
    }
    public String getText()
    {
        return text;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    public String getTicker()
    {
        return ticker;
    }
    public void setLink(String link)
    {
        this.link = link;
    }
    public String getLink()
    {
        return link;
    }
    public HashSet getVersions()
    {
        // Lazily replaces null with an empty set, which is stored, so later calls return the same
        // instance.
        if (versions == null)
        {
            versions = new HashSet();
        }
        return versions;
    }
    public HashSet getChannels()
    {
        if (channels == null)
        {
            channels = new HashSet();
        }
        return channels;
    }
    public long getTime()
    {
        return time;
    }
}
