/*
 * Filters incoming push messages and shows the ones that are new. handleRawMessage parses the raw
 * string, drops it if the parser returns null or the platform check says to ignore it, then passes
 * it to dispatchMessage. dispatchMessage asks isFreshMessage whether the same raw text was already
 * shown recently, and only then hands it to PushNotifier. Seen messages are kept in one persistent
 * cache, keyed by a hash of the raw text, inside a single lazily built instance.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;

import com.common.lib.base.util.Logger;
import com.elrara.libs.cache.CacheConfig;
import com.elrara.libs.cache.PersistentCache;
import com.elrara.libs.util.PlatformChecker;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A push msg manager, filter msg,format msg, show msg
 */
public class PushMessageManager {

    /**
     * Created once, under the class lock, in getInstance; later calls return it whatever context
     * they pass.
     */
    private static PushMessageManager instance;
    private static final String TAG = PushMessageManager.class.getSimpleName();
    private Context context;
    private PersistentCache cache;

    private PushMessageManager(Context context)
    {
        // Only the application context is kept, so the long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
        CacheConfig config = new CacheConfig();
        // The cache is named "push_message"; how the count limits are applied is up to
        // PersistentCache.
        config.setMaxCount(500);
        config.setTrimCount(100);
        cache = new PersistentCache(this.context, "push_message", config);
    }

    public static synchronized  PushMessageManager getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new PushMessageManager(context.getApplicationContext());
        }
        return instance;
    }

    private void showNotification(Context context, PushMessage msg)
    {
        PushNotifier.show(context, msg);
    }

    private void dispatchMessage(String notificationMsg, PushMessage msg)
    {
        if (!isFreshMessage(notificationMsg, msg.getTime()))
        {
            Logger.debug(TAG, "message repeat,ignore it");
            return;
        }
        showNotification(this.context, msg);
    }

    // Remembers each message by its MD5 hash so that repeats are dropped
    private boolean isFreshMessage(String notificationMsg, long messageTime)
    {
        // Stays false for a repeat, so the caller drops it.
        boolean flag = false;

        String msgHashKey;
        try
        {
            msgHashKey = hashMd5(notificationMsg);
            Logger.debug(TAG, "hash message id:" + msgHashKey);
        }
        catch (NoSuchAlgorithmException e)
        {
            Logger.warn(TAG, "message hash fail,use msg time");
            // Without MD5 the message time becomes the key, so two different messages with the
            // same time count as one.
            msgHashKey = String.valueOf(messageTime);
        }

        String storedHashKeyLastTime = this.cache.get(msgHashKey);
        // A message is fresh if it was never seen, or if the stored time is more than 86400 behind
        // the new time. For example, stored 1000 and new 90000 give 90000 − 86400 = 3600, and 1000
        // < 3600, so it is shown and the key now holds 90000. Repeats don't rewrite the time, so
        // the window counts from the last copy shown.
        if ((storedHashKeyLastTime == null) || (Long.valueOf(storedHashKeyLastTime).longValue() < messageTime - 86400L))
        {
            flag = true;
            this.cache.put(msgHashKey, String.valueOf(messageTime));
        }

        return flag;
    }

    private static String hashMd5(String msg) throws NoSuchAlgorithmException
    {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] digestBytes = messageDigest.digest(msg.getBytes());
        StringBuilder hexBuilder = new StringBuilder();
        int length = digestBytes.length;

        for (int j = 0; j < length; j++)
        {
            // Masking turns the signed byte into 0..255; the zero pad gives every byte two hex
            // digits, which makes 32 characters for the 16-byte digest.
            int value = 0xFF & digestBytes[j];
            if (value < 16)
            {
                hexBuilder.append("0");
            }
            hexBuilder.append(Integer.toHexString(value));
        }

        return hexBuilder.toString();
    }

    public void handleRawMessage(String notificationRawMsg)
    {
        PushMessage msg = PushMessageParser.parseMessage(this.context, notificationRawMsg);
        // Null means the parser did not accept the message for this app.
        if (msg == null)
        {
            Logger.debug(TAG, "message no for me,ignore it");
            return;
        }
        if (PlatformChecker.getInstance().shouldIgnore(this.context))
        {
            Logger.debug(TAG, "message no for device platform,ignore it");
            return;
        }
        // The raw string, not the parsed message, is what gets hashed for duplicate checks.
        dispatchMessage(notificationRawMsg, msg);
    }
}
