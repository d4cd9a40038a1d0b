/*
 * Checks that the application's startup registers push setup only in the main process. Robolectric
 * has already run onCreate once before the test, so the first assertions read what that run
 * stored. The test then clears one preferences file, reports the current pid under a name with the
 * ":pushservice" suffix, runs onCreate again and expects nothing to be written.
 */
package com.elrara.apps.familytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FTApplicationTest {

    private static String xg(Context app) {
        return app.getSharedPreferences("xg_push", Context.MODE_PRIVATE).getString("registered_account", null);
    }

    @Test
    public void initRegistersPushOnTheMainProcessOnly() {
        FTApplication app = (FTApplication) RuntimeEnvironment.getApplication();
        assertEquals("YOUR_MIPUSH_APP_ID", app.getSharedPreferences("mipush_client", Context.MODE_PRIVATE)
                .getString("app_id", null));
        assertEquals("1", xg(app));

        // commit writes synchronously, so the read after the second onCreate sees only what that
        // run wrote.
        app.getSharedPreferences("xg_push", Context.MODE_PRIVATE).edit().clear().commit();
        RunningAppProcessInfo other = new RunningAppProcessInfo();
        other.processName = app.getPackageName() + ":pushservice";
        // Using this process's own pid makes the running process show up under the other name.
        other.pid = android.os.Process.myPid();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(other));
        app.onCreate();
        assertNull(xg(app));
    }
}
