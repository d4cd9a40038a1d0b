/*
 * Shares one fixed web page, with a fixed title and description, AppUrls.shareLink as the link and
 * a cached icon path, through a ShareSession. resetIfComplete returns true only when the session
 * was showing and is now dismissed, and false otherwise.
 */
package com.elrara.apps.familytree.main.helper;

import android.app.Activity;

import com.elrara.apps.familytree.config.AppUrls;
import com.elrara.libs.cache.ImageCache;
import com.elrara.libs.share.ShareSession;
import com.elrara.libs.share.content.WebPageShare;

public class ShareHelper {

    private Activity activity;
    private final ShareSession shareSession;

    public ShareHelper(Activity activity) {
        this.activity = activity;
        shareSession = new ShareSession(activity, "");
    }

    public void shareToWechat() {
        String icon = ImageCache.getPath(activity, "http://cdn.example/s1/share_icon.png");
        String link = AppUrls.shareLink;
        String title = "亲戚来了—走亲串戚，称呼神器";
        String desc = "我刚使用“亲戚来了”，完美避开了亲戚面对面却叫不上称呼的尴尬！";
        // WebPageShare fills the session first, then show() opens it; the session is created once
        // in the constructor and reused on each share.
        WebPageShare.configure(shareSession, title, desc, icon, link);
        shareSession.show();
    }

    public boolean resetIfComplete() {
        if (shareSession.isShowing()) {
            shareSession.dismiss();
            return true;
        }
        return false;
    }

}
