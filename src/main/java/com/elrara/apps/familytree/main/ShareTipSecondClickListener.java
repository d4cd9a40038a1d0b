/*
 * When its view is clicked, opens the Links.urls entry at index 4 through WebLauncher, using that
 * view's context.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

import com.common.lib.base.web.WebLauncher;

class ShareTipSecondClickListener implements View.OnClickListener
{
  final RelationSelector host;

  ShareTipSecondClickListener(RelationSelector host)
  {
    this.host = host;
  }

  public void onClick(View v)
  {
    WebLauncher.open(v.getContext(), Links.urls.get(4));
  }
}
