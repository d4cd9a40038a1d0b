/*
 * Keeps a last-activation time in the private push_activate_user preferences and decides whether a
 * reactivation is due. isActivationDue is true only when a time is stored and more than 30 days
 * have passed since it. In that case it also saves now, so the next due point is 30 days later.
 */
package com.elrara.apps.familytree.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrara.libs.util.AppUtils;

public class PushActivationStore {
    public static void saveLastActivateTime(Context context, long lastActivedTime) {
        SharedPreferences setting = getPrefs(context);
        SharedPreferences.Editor editor = setting.edit();
        editor.putLong("push_activate_user_last_activate_time", lastActivedTime);
        // commit writes synchronously, so the new time is stored before isActivationDue returns
        // true.
        editor.commit();
    }

    public static boolean isActivationDue(Context context) {
        SharedPreferences setting = getPrefs(context);
        long lastActivatedTime = setting.getLong("push_activate_user_last_activate_time", 0);
        // The missing-key default 0 never counts as due, so saveLastActivateTime must run once
        // before this can return true.
        if (0 != lastActivatedTime) {
            long now = System.currentTimeMillis();
            int days = AppUtils.daysBetween(lastActivatedTime, now);
            // If daysBetween gives 31, the result is true; exactly 30 gives false.
            if (days > 30) {
                PushActivationStore.saveLastActivateTime(context, now);
                return true;
            }
        }
        return false;
    }

    private static SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences("push_activate_user", Context.MODE_PRIVATE);
    }
}
