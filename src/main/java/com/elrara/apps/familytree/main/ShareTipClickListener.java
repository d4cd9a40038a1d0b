/*
 * When its view is clicked, opens the Links.urls entry at index 3 through WebLauncher, using the
 * clicked view's context.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

import com.common.lib.base.web.WebLauncher;

class ShareTipClickListener implements View.OnClickListener
{
  final RelationSelector host;
  ShareTipClickListener(RelationSelector host) { this.host = host; }
  public void onClick(View v) {
    WebLauncher.open(v.getContext(), Links.urls.get(3));
  }
}
