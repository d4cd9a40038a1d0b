// Stand-in for the maker's share library session (WeChat and QQ SDKs can't be had): a share panel
// (PopupWindow) listing the targets; picking one hands title and link to Android's share chooser.
package com.elrara.libs.share;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrara.libs.R$drawable;
import com.elrara.libs.R$id;
import com.elrara.libs.R$layout;

public class ShareSession {

    private static final String[] LABELS = {"微信好友", "朋友圈", "QQ"};
    private static final int[] ICONS = {R$drawable.icon_wx_friend, R$drawable.icon_wx_friendster, R$drawable.icon_qq};

    private final Activity activity;
    private final PopupWindow popup;
    private String title;
    private String link;

    public ShareSession(Activity activity, String tag) {
        this.activity = activity;
        View content = LayoutInflater.from(activity).inflate(R$layout.popwindow_share, null);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        GridView grid = (GridView) content.findViewById(R$id.popwindow_share_gridview);
        grid.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, LABELS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, ICONS[position], 0, 0);
                return tv;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, title);
                send.putExtra(Intent.EXTRA_TEXT, title + " " + link);
                ShareSession.this.activity.startActivity(Intent.createChooser(send, LABELS[position]));
                dismiss();
            }
        });
        content.findViewById(R$id.popwindow_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContent(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public void show() {
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
