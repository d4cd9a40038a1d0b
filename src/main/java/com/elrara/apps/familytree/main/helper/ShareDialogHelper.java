/*
 * Builds and shows a web-page share whose text depends on two flags, and reports tip visibility to
 * a callback. setNickname and setAnswer supply text that forms the title and also goes,
 * URL-encoded, into the query appended to AppUrls.questionShareLink. share() configures the
 * ShareSession through WebPageShare and shows it, and resetIfComplete dismisses it again.
 */
package com.elrara.apps.familytree.main.helper;

import android.app.Activity;

import com.elrara.apps.familytree.config.AppUrls;
import com.elrara.libs.cache.ImageCache;
import com.elrara.libs.share.ShareSession;
import com.elrara.libs.share.content.WebPageShare;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareDialogHelper {

    private Activity activity;
    private final ShareSession shareSession;
    private ShareDialogCallback callback;

    private boolean singEnabled;
    private boolean nameKnown;
    private boolean tipsVisible;

    private String nickname = "";
    private String answer = "";

    public ShareDialogHelper(Activity activity) {
        this.activity = activity;
        shareSession = new ShareSession(activity, "");
    }

    /**
     * Encodes nickname, answer and title as UTF-8 form values; for example, a nickname "a b"
     * becomes "a+b". If encoding throws, the empty string is returned and the link is just the
     * base URL.
     */
    private String buildQuery(String title) {
        String param = "";
        try {
            param = String.format("question=%s&answer=%s&title=%s",
                    URLEncoder.encode(nickname, "utf-8"), URLEncoder.encode(answer, "utf-8"),
                    URLEncoder.encode(title, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return param;
    }

    public void share() {
        String title, desc;
        // singEnabled takes priority over nameKnown when both are set; with neither set, the
        // default question title is used.
        if (singEnabled) {
            title = "这个「亲戚来了」这么厉害，居然还会唱歌！";
            desc = "居然会唱《大王叫我来巡山》的完整版！";
        } else if (nameKnown) {
            title = nickname + "什么？";
            desc = "我刚使用“亲戚来了”，完美避开了亲戚面对面却叫不上称呼的尴尬！";
        } else {
            title = nickname + "，我应该怎么称呼呢？";
            desc = "我刚使用“亲戚来了”，完美避开了亲戚面对面却叫不上称呼的尴尬！";
        }
        // The icon is whatever local path ImageCache gives for the icon URL, not the URL itself.
        String icon = ImageCache.getPath(activity, "http://cdn.example/s1/share_icon.png");
        String link = AppUrls.questionShareLink + buildQuery(title);
        WebPageShare.configure(shareSession, title, desc, icon, link);
        shareSession.show();
    }

    public void setCallback(ShareDialogCallback callback) {
        this.callback = callback;
    }

    public void setNickname(String nickname) {
        // Drops only one trailing '的' or '=', so "x==" becomes "x=". A null nickname throws here.
        if (nickname.endsWith("的") || nickname.endsWith("=")) {
            nickname = nickname.substring(0, nickname.length() - 1);
        }
        this.nickname = nickname;
    }

    public void setSingEnabled(boolean singEnabled) {
        // Enabling singing also shows the tips, which calls the callback, so setCallback must come
        // first.
        if (singEnabled) {
            setTipsVisible(true);
        }
        this.singEnabled = singEnabled;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * callback is dereferenced without a check on both branches. Showing reports onShown and
     * hiding reports onDismissed.
     */
    public void setTipsVisible(boolean tipsVisible) {
        this.tipsVisible = tipsVisible;
        if (tipsVisible) {
            callback.onShown();
        } else {
            callback.onDismissed();
        }
    }

    public boolean resetIfComplete() {
        // Returns true only when a share was showing and has just been dismissed.
        if (shareSession.isShowing()) {
            shareSession.dismiss();
            return true;
        }
        return false;
    }

    public void setNameKnown(boolean nameKnown) {
        // As with singing, enabling this raises the tips before the flag is stored.
        if (nameKnown) {
            setTipsVisible(true);
        }
        this.nameKnown = nameKnown;
    }
}
