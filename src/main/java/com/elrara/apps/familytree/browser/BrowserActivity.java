/*
 * Opens a web page in an H5Activity screen and restyles the header, title, loading indicator, and
 * close and refresh buttons through the customize hooks the base class provides. start passes the
 * page title and address as Intent extras under the keys "title" and "url". The pause and resume
 * callbacks also forward to StatsAgent, so usage statistics track when the screen is visible.
 */
package com.elrara.apps.familytree.browser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.familytree.R;
import com.elrara.libs.h5.H5Activity;
import com.elrara.libs.h5.H5LoadingView;
import com.stats.agent.StatsAgent;

public class BrowserActivity extends H5Activity {
	
	/**
	 * Launches from the given Activity. Anything that reads the extras must use exactly the keys
	 * "title" and "url".
	 */
	public static void start(Activity context, String title, String url) {
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}
	
	@Override
	protected void onPause() {
		// The superclass callback runs first, then StatsAgent is notified. onResume follows the
		// same order, so the two calls stay paired.
		super.onPause();
		StatsAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		StatsAgent.onResume(this);
	}
	
	@Override
	protected void customizeHeader(RelativeLayout header) {
		header.setBackgroundColor(Color.WHITE);
		
		// One-pixel divider line along the bottom of the header
		ImageView view = new ImageView(this);
		// The height of 1 is in raw pixels, not dp, so the line stays one physical pixel thick on
		// every screen density.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
		view.setBackgroundColor(getResources().getColor(R.color.web_header_line_bg_default));
		// Pins the line to the header's bottom edge whatever height the header has.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		header.addView(view, params);
	}

	@Override
	protected void customizeTitle(TextView header) {
		header.setTextColor(getResources().getColor(R.color.web_header_title_default));
	}
	
	@Override
	protected void customizeLoadingView(H5LoadingView loadingView) {
		loadingView.setLoadingDrawable(R.drawable.h5_loading_default);
		loadingView.setLoadingStr("正在加载中");
	}

	@Override
	protected void customizeCloseButton(ImageButton imageButton) {
		imageButton.setImageResource(R.drawable.h5_header_close_default);
		imageButton.setBackgroundResource(R.drawable.h5_header_button_default);
	}

	@Override
	protected void customizeRefreshButton(ImageButton imageButton) {
		imageButton.setImageResource(R.drawable.h5_header_refresh_default);
		imageButton.setBackgroundResource(R.drawable.h5_header_button_default);
	}
}
