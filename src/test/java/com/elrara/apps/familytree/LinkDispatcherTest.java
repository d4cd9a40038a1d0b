package com.elrara.apps.familytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;

import com.elrara.apps.familytree.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class LinkDispatcherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void linksOpenBrowserScreenOrBrowserAndEmptyLinksAreRefused() {
        ShadowActivity shadow = shadowOf(activity);
        // The url parameter is percent-encoded, including its own ? and &, so it must come back
        // decoded as a single value.
        assertTrue(LinkDispatcher.execute(activity,
                "familytree://webview?title=Games&url=http%3A%2F%2F127.0.0.1%2Fg.html%3Fa%3D1%26b%3D2"));
        Intent page = shadow.getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Games", page.getStringExtra("title"));
        assertEquals("http://127.0.0.1/g.html?a=1&b=2", page.getStringExtra("url"));

        // The surrounding spaces must be removed before the address is used as the data URI.
        assertTrue(LinkDispatcher.execute(activity, " http://127.0.0.1/x.html "));
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/x.html", view.getDataString());

        assertFalse(LinkDispatcher.execute(activity, ""));
        assertFalse(LinkDispatcher.execute(activity, null));
        // getNextStartedActivity consumes each intent it returns, so null here proves the refused
        // links started nothing.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void downloadLinksEnqueueWithTitleAndDescriptionInEitherOrder() {
        // The same keys come in a different order in the next link, so parameters must be read by
        // name, not by position.
        LinkDispatcher.execute(activity, "familytree://download?url=http%3A%2F%2F127.0.0.1%2Fa.apk&title=App&desc=New");
        LinkDispatcher.execute(activity, "familytree://download?url=http%3A%2F%2F127.0.0.1%2Fb.apk&desc=Old&title=Box");
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE));
        assertEquals(2, downloads.getRequestCount());
        // Rows follow the order of the enqueue calls: URI, title, description.
        String[][] expected = {{"http://127.0.0.1/a.apk", "App", "New"}, {"http://127.0.0.1/b.apk", "Box", "Old"}};
        for (int i = 0; i < 2; i++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(i));
            assertEquals(expected[i][0], request.getUri().toString());
            assertEquals(expected[i][1], request.getTitle());
            assertEquals(expected[i][2], request.getDescription());
        }
    }
}
