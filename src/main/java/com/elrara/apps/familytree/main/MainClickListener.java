package com.elrara.apps.familytree.main;

import android.view.View;

import com.elrara.apps.familytree.R;

class MainClickListener implements View.OnClickListener
{
  final RelationSelector host;
  MainClickListener(RelationSelector a) { host = a; }
  /**
   * The stateMap check runs before the switch, so an id in both places only forwards its text. Ids
   * in neither place are ignored.
   */
  public void onClick(View v) {
    // Views registered in the state map forward their text instead of a click action
    if (host.stateMap.indexOfKey(v.getId()) >= 0)
    {
      host.selectListener.onTextReceived((String)host.stateMap.get(v.getId()));
      return;
    }
    switch (v.getId())
    {
      case R.id.main_btn_refresh_relations:
        host.refreshListener.onViewClicked(v); break;
      case R.id.main_btn_reset:
        host.resetListener.onResetClick(v); break;
      case R.id.main_btn_reverse:
        host.reverseListener.onViewTapped(v); break;
      case R.id.main_title_more:
        host.clickListener.onMoreClick(v); break;
      default:
    }

  }
}
