// Stand-in for the maker's upgrade check: sends the app's version to the backend (HttpRequest's API
// address); when the backend has a newer one, a dialog shows its title and description, and ok hands
// the package URL to Downloader.
package com.elrara.libs.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Window;
import android.widget.TextView;

import com.elrara.libs.R$id;
import com.elrara.libs.R$layout;
import com.elrara.libs.download.Downloader;
import com.elrara.libs.http.HttpRequest;

import org.json.JSONObject;

import java.util.HashMap;

public class UpgradeChecker {
    public static void check(final Activity activity, String appId, String channel) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("action", "upgrade");
        params.put("appId", appId);
        params.put("channel", channel);
        try {
            params.put("version", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        HttpRequest.create(HttpRequest.getApiUrl(), body -> {
            JSONObject answer = new JSONObject(body);
            if (answer.optBoolean("update") && !activity.isFinishing()) {
                show(activity, answer.optString("title"), answer.optString("desc"), answer.optString("url"));
            }
        }).setParams(params).send();
    }

    private static void show(final Activity activity, final String title, final String desc, final String url) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R$layout.dialog_upgrade);
        ((TextView) dialog.findViewById(R$id.upgrade_title_txt)).setText(title);
        ((TextView) dialog.findViewById(R$id.upgrade_desc_txt)).setText(desc);
        dialog.findViewById(R$id.upgrade_ok_txt).setOnClickListener(v -> {
            Downloader.download(activity, url, title, desc);
            dialog.dismiss();
        });
        dialog.findViewById(R$id.upgrade_cancel_txt).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
