// Stand-in for the maker's library web page screen: a header (back, title, refresh) over a WebView
// that loads the "url" extra, with a loading view shown until the page finishes.
package com.elrara.libs.h5;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.libs.R$id;
import com.elrara.libs.R$layout;
import com.elrara.libs.common.BaseActivity;

public class H5Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_h5);
        TextView title = (TextView) findViewById(R$id.h5_title_txt);
        ImageButton back = (ImageButton) findViewById(R$id.h5_title_btn_back);
        ImageButton refresh = (ImageButton) findViewById(R$id.h5_title_btn_refresh);
        final WebView webView = (WebView) findViewById(R$id.mine_privacy_content);
        final ViewGroup tips = (ViewGroup) findViewById(R$id.h5_layout_tips);
        H5LoadingView loadingView = new H5LoadingView(this);
        tips.addView(loadingView);

        customizeHeader((RelativeLayout) findViewById(R$id.h5_index_head));
        customizeTitle(title);
        customizeLoadingView(loadingView);
        customizeCloseButton(back);
        customizeRefreshButton(refresh);

        title.setText(getIntent().getStringExtra("title"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tips.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                tips.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    protected void customizeHeader(RelativeLayout header) {
    }

    protected void customizeTitle(TextView title) {
    }

    protected void customizeLoadingView(H5LoadingView loadingView) {
    }

    protected void customizeCloseButton(ImageButton imageButton) {
    }

    protected void customizeRefreshButton(ImageButton imageButton) {
    }
}
