package com.elrara.apps.familytree.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrara.apps.familytree.splash.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushActivationStoreTest {
    private static final long DAY = 86400000L;

    private static long stored(Context c) {
        return c.getSharedPreferences("push_activate_user", Context.MODE_PRIVATE)
                .getLong("push_activate_user_last_activate_time", 0);
    }

    @Test
    public void activationIsDueOnlyAfterThirtyDaysAndThenRestarts() {
        Context c = RuntimeEnvironment.getApplication();
        assertFalse(PushActivationStore.isActivationDue(c));

        long before = System.currentTimeMillis();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(stored(c) >= before && stored(c) <= System.currentTimeMillis());

        PushActivationStore.saveLastActivateTime(c, before - 30 * DAY - 3600000L);
        assertFalse(PushActivationStore.isActivationDue(c));

        PushActivationStore.saveLastActivateTime(c, before - 31 * DAY - 3600000L);
        assertTrue(PushActivationStore.isActivationDue(c));
        assertTrue(stored(c) >= before);
        assertFalse(PushActivationStore.isActivationDue(c));
    }
}
