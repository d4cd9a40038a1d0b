package com.elrara.apps.familytree.main;

import android.view.View;

import com.common.lib.base.web.WebLauncher;

/**
 * Same as ShareTipClickListener, but opens the URL at index 4, which needs five entries.
 */
class ShareTipSecondClickListener implements View.OnClickListener
{
  final RelationSelector host;

  ShareTipSecondClickListener(RelationSelector a)
  {
    host = a;
  }

  public void onClick(View v)
  {
    WebLauncher.open(v.getContext(), (String)Links.urls.get(4));
  }
}
