/*
 * Routes a link string to an action. Links with the familytree scheme are dispatched by authority
 * to an in-app web view, an upgrade check or a download, and any other link goes to an external
 * browser. execute keeps the caller's activity in a shared static field so the private handlers
 * can use it, and clears the field on both success and failure.
 */
package com.elrara.apps.familytree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.common.android.base.ui.ToastUtil;
import com.common.android.base.util.LogUtil;
import com.elrara.apps.familytree.browser.BrowserActivity;
import com.elrara.libs.download.Downloader;
import com.elrara.libs.upgrade.UpgradeChecker;

public class LinkDispatcher {
    private static final String TAG = LinkDispatcher.class.getSimpleName();
    private static Activity currentActivity;

    public static boolean execute(Activity activity, String link) {
        LogUtil.d(TAG, "LinkFactory.execute() link = " + link);
        if (link == null || "".equals(link)) {
            return false;
        }
        try {
            // Trimming first keeps surrounding whitespace from hiding the scheme.
            link = link.trim();
            currentActivity = activity;
            Uri uri = Uri.parse(link);
            if ("familytree".equals(uri.getScheme())) {
                dispatchLink(uri);
            } else {
                openInBrowser(currentActivity, link);
            }
            // The field is cleared before returning so the activity is not held after the call.
            currentActivity = null;
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        currentActivity = null;
        return false;
    }

    /**
     * Only ActivityNotFoundException is handled here, when no app takes the view intent, and it
     * shows a toast instead. Other exceptions reach execute's catch when called from there.
     */
    public static void openInBrowser(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(activity, "打开失败，未找到浏览器");
        }
    }


    /**
     * Authorities other than these three are ignored.
     */
    private static void dispatchLink(Uri uri) {
        String authority = uri.getAuthority();
        if ("webview".equals(authority)) {
            openWebView(uri);
        } else if ("upgrade".equals(authority)) {
            showUpgrade();
        } else if ("download".equals(authority)) {
            startDownload(uri);
        }
    }

    private static void openWebView(Uri uri) {
        String title = uri.getQueryParameter("title");
        String url = uri.getQueryParameter("url");
        BrowserActivity.start(currentActivity, title, url);
    }

    private static void showUpgrade() {
        UpgradeChecker.check(currentActivity, "1002", "1");
    }

    private static void startDownload(Uri uri) {
        String query = uri.getQuery();
        // All three markers must be present, or nothing is downloaded. url must come first,
        // because its first four characters are cut off as "url=".
        if ((query.indexOf("url=") < 0) || (query.indexOf("&title=") < 0) || (query.indexOf("&desc=") < 0)) {
            return;
        }
        String url, title, desc;
        if (query.indexOf("&title=") < query.indexOf("&desc=")) {
            String[] res1 = query.split("&title=");
            url = res1[0].substring("url=".length());
            // The -1 limit keeps a trailing empty value, so an empty last field gives "" and the
            // second array element still exists.
            String[] res2 = res1[1].split("&desc=", -1);
            title = res2[0];
            desc = res2[1];
        } else {
            String[] res1 = query.split("&desc=");
            url = res1[0].substring("url=".length());
            String[] res2 = res1[1].split("&title=", -1);
            desc = res2[0];
            title = res2[1];
        }
        Downloader.download(currentActivity, url, title, desc);
    }
}
