/*
 * Tests BrowserActivity through the main screen's more_games button. play launches MainScreen,
 * taps the button, and checks that the started intent targets BrowserActivity with the button's
 * own text as its title, so each test depends on what the main screen shows. One test opens the
 * page from that intent and checks the header styling and the loaded address. One changes the
 * installed version name and expects the games page instead. One drives back and refresh on a page
 * built directly.
 */
package com.elrara.apps.familytree.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.base.WebUrls;
import com.elrara.apps.familytree.main.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private static Intent play() {
        MainScreen screen = MainScreen.launch();
        // Read before the tap, so the title extra can be compared with what the button showed.
        String label = ((TextView) screen.activity.findViewById(R.id.more_games)).getText().toString();
        Intent intent = shadowOf(screen.tap(R.id.more_games).activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(label, intent.getStringExtra("title"));
        return intent;
    }

    @Test
    public void tutorialButtonOpensRestyledBrowserOnItsPage() {
        // With the default version the button leads to the tutorial page, titled 教你怎么玩.
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, play()).setup().get();
        TextView title = page.findViewById(R.id.h5_title_txt);
        assertEquals("教你怎么玩", title.getText().toString());
        assertEquals(page.getColor(R.color.web_header_title_default), title.getCurrentTextColor());
        WebView web = page.findViewById(R.id.mine_privacy_content);
        assertEquals(WebUrls.tutorialUrl, shadowOf(web).getLastLoadedUrl());
        ViewGroup header = page.findViewById(R.id.h5_index_head);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) header.getBackground()).getColor());
        View line = header.getChildAt(header.getChildCount() - 1);
        assertEquals(1, line.getLayoutParams().height);
        assertEquals(page.getColor(R.color.web_header_line_bg_default),
                ((ColorDrawable) line.getBackground()).getColor());
    }

    @Test
    public void unlistedVersionOpensMoreGames() {
        Application app = RuntimeEnvironment.getApplication();
        // Changing the version name on the package shadow before launch makes the main screen
        // choose the games link instead of the tutorial.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "9.9";
        Intent intent = play();
        assertEquals("更多好玩", intent.getStringExtra("title"));
        assertEquals(WebUrls.moreGamesUrl, intent.getStringExtra("url"));
    }

    @Test
    public void backGoesBackThenFinishesAndRefreshReloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("title", "t").putExtra("url", "http://127.0.0.1/a.html");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.mine_privacy_content));
        View tips = page.findViewById(R.id.h5_layout_tips);
        // Hidden first, so the test can see the refresh show it again.
        tips.setVisibility(View.GONE);
        page.findViewById(R.id.h5_title_btn_refresh).performClick();
        assertEquals(1, web.getReloadInvocations());
        assertEquals(View.VISIBLE, tips.getVisibility());
        // With history, back steps the page back and keeps the activity open; without history,
        // back finishes the activity.
        web.setCanGoBack(true);
        page.findViewById(R.id.h5_title_btn_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.findViewById(R.id.h5_title_btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
