package com.elrara.apps.familytree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.config.AppUrls;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static PopupWindow open(MainScreen s, int id) {
        s.tap(id);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        return panel;
    }

    /** Picks the first target; returns the text shared. */
    private static String share(MainScreen s, int id) {
        PopupWindow panel = open(s, id);
        ((GridView) panel.getContentView().findViewById(R.id.popwindow_share_gridview))
                .performItemClick(null, 0, 0);
        assertFalse(panel.isShowing());
        Intent chooser = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String link(String question, String answer, String title) throws Exception {
        return title + " " + AppUrls.questionShareLink + "question=" + URLEncoder.encode(question, "utf-8")
                + "&answer=" + URLEncoder.encode(answer, "utf-8") + "&title=" + URLEncoder.encode(title, "utf-8");
    }

    @Test
    public void tipLineSharesTheTypedQuestion() throws Exception {
        MainScreen s = MainScreen.launch().tap(R.id.father, R.id.of, R.id.mother, R.id.extraB);
        assertEquals("奶奶", s.result());
        assertEquals(View.VISIBLE, s.activity.findViewById(R.id.query_or_modify).getVisibility());
        assertEquals(link("父亲的母亲", "奶奶", "父亲的母亲，我应该怎么称呼呢？"), share(s, R.id.query_or_modify));

        s.tap(R.id.extraA).answer(false);
        assertEquals(link("奶奶叫我", "孙子", "奶奶叫我什么？"), share(s, R.id.query_or_modify));

        s.tap(R.id.myself, R.id.extraB, R.id.extraA);
        assertTrue(share(s, R.id.query_or_modify).startsWith("这个「亲戚来了」这么厉害，居然还会唱歌！ "));
    }

    @Test
    public void inviteSharesTheFixedPageAndCancelCloses() {
        MainScreen s = MainScreen.launch();
        assertEquals("亲戚来了—走亲串戚，称呼神器 " + AppUrls.shareLink, share(s, R.id.share_to_wechat));

        PopupWindow panel = open(s, R.id.share_to_wechat);
        panel.getContentView().findViewById(R.id.popwindow_share_cancel).performClick();
        assertFalse(panel.isShowing());
    }
}
