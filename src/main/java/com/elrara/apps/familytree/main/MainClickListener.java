/*
 * Routes clicks on the main screen's views to the host's listeners. A view whose id is a key in
 * host.stateMap sends its mapped text to selectListener. Four fixed ids each go to one of the
 * host's other listeners, and any other id is ignored.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

import com.elrara.apps.familytree.R;

class MainClickListener implements View.OnClickListener
{
  final RelationSelector host;
  MainClickListener(RelationSelector host) { this.host = host; }
  public void onClick(View v) {
    // Views registered in the state map forward their text instead of a click action
    if (host.stateMap.indexOfKey(v.getId()) >= 0)
    {
      host.selectListener.onTextReceived(host.stateMap.get(v.getId()));
      return;
    }
    // This point is reached only for ids absent from stateMap, so an id placed in the map would
    // never reach its case below.
    switch (v.getId())
    {
      case R.id.myself:
        host.refreshListener.onViewClicked(v); break;
      case R.id.side_logo:
        host.resetListener.onRestartClicked(v); break;
      case R.id.extraA:
        host.reverseListener.onViewTapped(v); break;
      case R.id.extraB:
        host.stopListener.onStopClicked(v); break;
      default:
    }

  }
}
