package com.elrara.apps.familytree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.familytree.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalcFamilyActivityTest {
    private static final int[] RELATION_KEYS = {R.id.husband, R.id.wife, R.id.father, R.id.mother,
            R.id.elder_brother, R.id.younger_brother, R.id.elder_sister, R.id.younger_sister, R.id.son, R.id.daughter};
    private static final String[] TITLES = {"丈夫", "妻子", "父亲", "母亲", "哥哥", "弟弟", "姐姐", "妹妹", "儿子", "女儿"};

    private MainScreen s;

    private boolean enabled(int id) {
        return s.activity.findViewById(id).isEnabled();
    }

    private static void advance(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void everyKeyReachesItsListener() {
        s = MainScreen.launch();
        for (int i = 0; i < RELATION_KEYS.length; i++) {
            s.tap(RELATION_KEYS[i]);
            assertEquals(TITLES[i], s.expression());
            assertEquals(TITLES[i], s.result());
        }
        assertEquals("父亲的", s.tap(R.id.father, R.id.of).expression());
        assertEquals("奶奶", s.tap(R.id.mother).result());
        assertEquals("父亲的", s.tap(R.id.side_logo).expression());
        assertEquals("父亲", s.result());
        assertEquals("父亲=", s.tap(R.id.extraB).expression());
        s.tap(R.id.extraA);
        assertEquals("父亲叫我", s.expression());
        s.answer(false);
        assertEquals("儿子", s.result());
        assertEquals("我", s.tap(R.id.myself).expression());
        assertEquals("我", s.result());
    }

    @Test
    public void keyStatesFollowEachStatus() {
        s = MainScreen.launch();
        // NORMAL: no reverse yet, 的 and = usable.
        assertFalse(enabled(R.id.extraA));
        assertTrue(enabled(R.id.of) && enabled(R.id.extraB) && enabled(R.id.myself));
        // FAILED after =: reverse usable, 的 and = not.
        s.tap(R.id.father, R.id.extraB);
        assertTrue(enabled(R.id.extraA) && enabled(R.id.father));
        assertFalse(enabled(R.id.of) || enabled(R.id.extraB));
        // PENDING on a chain past the table: the tips in order, then FINISHED when they run out.
        s.tap(R.id.myself, R.id.father, R.id.of, R.id.father, R.id.of, R.id.father);
        assertEquals("", s.result());
        assertEquals(s.activity.getString(R.string.user_description), s.relation());
        assertFalse(enabled(R.id.extraA));
        for (String tip : s.activity.getResources().getStringArray(R.array.main_more_tips)) {
            assertTrue(enabled(R.id.father) && enabled(R.id.of));
            assertEquals(tip, s.tap(R.id.father).relation());
        }
        for (int id : RELATION_KEYS) {
            assertFalse(enabled(id));
        }
        assertFalse(enabled(R.id.of));
        assertTrue(enabled(R.id.myself) && enabled(R.id.side_logo));
        assertTrue(enabled(R.id.extraA) && enabled(R.id.extraB));
        app().getNextStartedActivity();
        s.tap(R.id.extraA);
        Intent tip = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tip.getAction());
        assertEquals(Links.urls.get(3), tip.getDataString());
        s.tap(R.id.extraB);
        assertEquals(Links.urls.get(4), app().getNextStartedActivity().getDataString());
    }

    @Test
    public void reverseOnBareSelfSingsThenFinishes() {
        s = MainScreen.launch();
        String[] lines = s.activity.getResources().getStringArray(R.array.main_title_more_actions);
        s.tap(R.id.extraB, R.id.extraA);
        assertEquals(lines[0], s.relation());
        advance(1000);
        assertEquals(lines[1], s.relation());
        // A second reverse starts the song over.
        s.tap(R.id.extraA);
        assertEquals(lines[0], s.relation());
        for (int i = 1; i < lines.length; i++) {
            advance(1000);
            assertEquals(lines[i], s.relation());
        }
        advance(1000);
        assertEquals(s.activity.getString(R.string.input_state_choice_monitor), s.expression());
        assertEquals(s.activity.getString(R.string.input_state_choice_no_monitor), s.relation());
        assertTrue(enabled(R.id.father));
        advance(1000);
        assertFalse(enabled(R.id.father));
        assertTrue(enabled(R.id.extraA) && enabled(R.id.extraB));
    }

    @Test
    public void tipLineOpensShareAndBackClosesItThenAsksTwice() {
        s = MainScreen.launch();
        View tipLine = s.activity.findViewById(R.id.query_or_modify);
        assertEquals(View.GONE, tipLine.getVisibility());
        s.tap(R.id.father);
        assertEquals(View.VISIBLE, tipLine.getVisibility());
        assertTrue(((TextView) tipLine).getText().toString().endsWith("去告诉其他人"));
        s.tap(R.id.query_or_modify);
        assertTrue(app().getLatestPopupWindow().isShowing());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(s.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(app().getLatestPopupWindow().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        s.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(s.activity.isFinishing());
        advance(1500);
        s.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(s.activity.isFinishing());
    }
}
