/*
 * Runs the main screen against a BackendServer on a free port and checks the upgrade dialog, the
 * info upload and the held message. Before anything uses it, each test points ServerConfig.baseUrl
 * at that port; afterwards it puts the address back and stops the backend. Waiting is done by
 * await, which lets the main screen settle in 20 ms steps until a condition holds, because the
 * requests finish on their own schedule.
 */
package com.elrara.apps.familytree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import backend.BackendServer;

import com.elrara.apps.familytree.LinkDispatcher;
import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.base.ServerConfig;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The update check, info upload and message check against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * Saved so each test can restore the original address.
     */
    private final String baseUrl = ServerConfig.baseUrl;
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Asks for port 0 and then reads the real port back through getPort, so parallel runs do
        // not clash over a fixed port.
        backend = BackendServer.start(0);
        // Classes that copy baseUrl when they are first loaded keep whatever value it had at that
        // moment, so this must happen before they load.
        ServerConfig.baseUrl = "http://127.0.0.1:" + backend.getPort();
    }

    @After
    public void restore() {
        backend.stop();
        ServerConfig.baseUrl = baseUrl;
    }

    @Test
    public void newerVersionShowsUpgradeWhoseOkDownloadsAndStartUploadsInfo() {
        // The backend reports 1.1, which is newer than the app's own 1.0, the version that the
        // upload below reports.
        backend.setLatestVersion("1.1");
        backend.setTitle("新版 1.1");
        backend.setDescription("更快");
        backend.setPackageUrl("http://127.0.0.1:1/new.apk");
        MainScreen screen = MainScreen.launch();

        assertTrue(await(() -> upgrade() != null));
        Dialog dialog = upgrade();
        assertEquals("新版 1.1", text(dialog, R.id.upgrade_title_txt));
        assertEquals("更快", text(dialog, R.id.upgrade_desc_txt));
        // Confirming must close the dialog and queue exactly one download, for the package URL.
        dialog.findViewById(R.id.upgrade_ok_txt).performClick();
        MainScreen.idle();
        assertFalse(dialog.isShowing());
        ShadowDownloadManager downloads = shadowOf((DownloadManager)
                screen.activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("http://127.0.0.1:1/new.apk", shadowOf(downloads.getRequest(0)).getUri().toString());

        assertTrue(await(() -> !backend.getUploads().isEmpty()));
        Map<String, String> upload = backend.getUploads().get(0);
        assertFalse(upload.get("deviceId").isEmpty());
        // These upload fields are expected to match the app's build settings.
        assertEquals("YOUR_APP_ID", upload.get("appId"));
        assertEquals("1", upload.get("deviceType"));
        assertEquals("1", upload.get("channel"));
        assertEquals("1.0", upload.get("version"));
    }

    @Test
    public void sameVersionShowsNoUpgradeButTheUpgradeLinkAsksAgain() {
        MainScreen screen = MainScreen.launch();
        // Gives the start-up checks time to finish; with no newer version set, no dialog should
        // appear.
        MainScreen.settle(300);
        assertNull(upgrade());

        backend.setLatestVersion("2.0");
        backend.setTitle("新版 2.0");
        // The upgrade link must run a new check, even after the start-up check found nothing.
        assertTrue(LinkDispatcher.execute(screen.activity, "familytree://upgrade"));
        assertTrue(await(() -> upgrade() != null));
        assertEquals("新版 2.0", text(upgrade(), R.id.upgrade_title_txt));
        // Cancel closes the dialog, so upgrade() then finds no dialog showing.
        upgrade().findViewById(R.id.upgrade_cancel_txt).performClick();
        assertNull(upgrade());
    }

    @Test
    public void heldMessageShowsOnResume() {
        MainScreen screen = MainScreen.launch();
        MainScreen.settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());

        // The message is set after start-up, so only the check made on resume can pick it up.
        backend.setMessage("YOUR_APP_ID", "1", "今晚维护");
        screen.controller.pause().resume();
        assertTrue(await(() -> "今晚维护".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void mainScreenWorksWithTheBackendDown() {
        // Stopped before launch, so every request fails, yet the calculator must still give 父亲 for
        // father followed by extraB.
        backend.stop();
        MainScreen screen = MainScreen.launch();
        MainScreen.settle(300);
        screen.tap(R.id.father, R.id.extraB);
        assertEquals("父亲", screen.result());
    }

    /** The upgrade dialog that is showing, or null. */
    private static Dialog upgrade() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The list of shown dialogs also keeps closed ones, so a dialog must be showing and
            // must hold the upgrade title view.
            if (d.isShowing() && d.findViewById(R.id.upgrade_title_txt) != null) return d;
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static boolean await(BooleanSupplier condition) {
        // At most 500 rounds of 20 ms, about 10 seconds of settling; the final check gives the
        // result either way.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            MainScreen.settle(20);
        }
        return condition.getAsBoolean();
    }
}
