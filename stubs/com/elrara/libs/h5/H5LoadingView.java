// Stand-in for the maker's library web page loading view: an image and a line of text.
package com.elrara.libs.h5;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.libs.R$id;
import com.elrara.libs.R$layout;

public class H5LoadingView extends LinearLayout {

    private final ImageView imageView;
    private final TextView descView;

    public H5LoadingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R$layout.view_h5_loading, this);
        imageView = (ImageView) findViewById(R$id.h5_loading_loading_imageview);
        descView = (TextView) findViewById(R$id.h5_loading_loading_desc_txt);
    }

    public void setLoadingDrawable(int resId) {
        imageView.setImageResource(resId);
    }

    public void setLoadingStr(String str) {
        descView.setText(str);
    }
}
