package com.elrara.apps.familytree.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.common.lib.base.util.DeviceUtils;
import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.browser.BrowserActivity;
import com.elrara.apps.familytree.main.CalcFamilyActivity;
import com.elrara.apps.familytree.main.MainScreen;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String MI = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    private static final String LINK = "familytree://webview?title=W&url=http%3A%2F%2Flocalhost%2Fw";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager nm =
            shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));

    @Before
    public void resetManager() throws Exception {
        Field f = PushMessageManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static String msg(int type, long time, String version, String channel) {
        return "{\"type\":" + type + ",\"text\":\"Hi\",\"ticker\":\"tk\",\"title\":\"T\",\"time\":" + time
                + ",\"link\":\"" + LINK + "\",\"version\":\"" + version + "\",\"channel\":\"" + channel + "\"}";
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void push(String action, String type, String content) {
        send(new Intent(action).putExtra("type", type).putExtra("content", content));
    }

    private void mi(long time) {
        push(MI, "pass_through", msg(1, time, "1.0", "1"));
    }

    /** The one notification posted since the last call; clears it. */
    private Notification posted() {
        assertEquals(1, nm.size());
        Notification n = nm.getAllNotifications().get(0);
        app.getSystemService(NotificationManager.class).cancelAll();
        return n;
    }

    private static String extra(Notification n, String key) {
        return String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void miPushAndXgMessagesPostNotificationOncePerRawMessage() {
        mi(1000);
        Notification n = posted();
        assertEquals("T", extra(n, Notification.EXTRA_TITLE));
        assertEquals("Hi", extra(n, Notification.EXTRA_TEXT));
        push("com.tencent.android.tpush.action.PUSH_MESSAGE", "text", msg(1, 2000, "1.0", "1"));
        assertEquals("Hi", extra(posted(), Notification.EXTRA_TEXT));
        mi(1000);
        assertEquals(0, nm.size());
    }

    @Test
    public void otherTypeVersionChannelOrMalformedPostNothing() {
        push(MI, "pass_through", msg(2, 1000, "1.0", "1"));
        push(MI, "pass_through", msg(1, 1000, "2.0", "1"));
        push(MI, "pass_through", msg(1, 1000, "1.0", "2"));
        push(MI, "pass_through", "{\"type\":1,");
        assertEquals(0, nm.size());
    }

    @Test
    public void tapStartsPushServiceWhichOpensTheLinkOnce() throws Exception {
        mi(1000);
        posted().contentIntent.send();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PushService.class, service).create().startCommand(0, 1);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CalcFamilyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("push", open.getStringExtra("from"));
        assertEquals(LINK, open.getStringExtra("link"));

        MainScreen screen = MainScreen.launch(open);
        Intent web = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/w", web.getStringExtra("url"));
        screen.controller.pause().resume();
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
    }

    @Test
    public void registerResultSyncsAliasAndTopics() {
        MiPushClient.b(app, "old", null);
        MiPushClient.d(app, "VERSION_0.9", null);
        Intent result = new Intent(MI).putExtra("type", "register_result").putExtra("command", "register");
        send(result.putExtra("result_code", 1L));
        assertEquals(Arrays.asList("old"), MiPushClient.b(app));
        send(result.putExtra("result_code", 0L));
        assertEquals(Arrays.asList(DeviceUtils.getDeviceId(app)), MiPushClient.b(app));
        assertEquals(Collections.emptyList(), MiPushClient.c(app));
    }

    @Test
    public void unlockShowsDefaultNotificationAfter30Days() {
        Intent unlock = new Intent(Intent.ACTION_USER_PRESENT);
        PushActivationStore.saveLastActivateTime(app, System.currentTimeMillis() - 31 * 86400000L);
        send(unlock);
        assertEquals(app.getString(R.string.push_activate_user_content), extra(posted(), Notification.EXTRA_TEXT));
        send(unlock);
        assertEquals(0, nm.size());
    }

    @Test
    public void secondNotificationWithin5sIsSilent() throws Exception {
        mi(1000);
        Notification n = posted();
        assertNotNull(n.vibrate);
        int sound = Integer.parseInt(n.sound.getLastPathSegment());
        assertTrue("raw".equals(app.getResources().getResourceTypeName(sound))
                && app.getResources().openRawResource(sound).read() >= 0);
        mi(2000);
        n = posted();
        assertNull(n.vibrate);
        assertNull(n.sound);
        app.getSharedPreferences("push_data", 0).edit()
                .putLong("show_notification_time", System.currentTimeMillis() - 5001).commit();
        mi(3000);
        assertNotNull(posted().vibrate);
    }

    @Test
    public void parserAndFreshnessRules() throws Exception {
        PushMessage m = PushMessageParser.parseMessage(app,
                "{\"type\":1,\"text\":\"x\",\"ticker\":\"x\",\"title\":\"x\",\"time\":1}");
        assertEquals("", m.getLink());
        assertNotNull(PushMessageParser.parseMessage(app, msg(1, 1, "0.9,1.0", "2,1")));
        assertNull(PushMessageParser.parseMessage(app, "{\"type\":1,\"text\":\"x\",\"ticker\":\"x\",\"time\":1}"));

        PushMessageManager manager = PushMessageManager.getInstance(app);
        Method fresh = PushMessageManager.class.getDeclaredMethod("isFreshMessage", String.class, long.class);
        fresh.setAccessible(true);
        Object[][] cases = {{"a", 1000L, true}, {"a", 1000L, false}, {"b", 1000L, true},
                {"a", 87400L, false}, {"a", 87401L, true}, {"a", 87402L, false}};
        for (Object[] c : cases) {
            assertEquals(Arrays.toString(c), c[2], fresh.invoke(manager, c[0], c[1]));
        }
    }
}
