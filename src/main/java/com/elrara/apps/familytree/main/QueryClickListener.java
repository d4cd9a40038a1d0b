/*
 * Fills the share dialog from the info panel and opens it.
 */
package com.elrara.apps.familytree.main;

import android.text.TextUtils;
import android.view.View;

class QueryClickListener implements View.OnClickListener {

    final CalcFamilyActivity host;

    QueryClickListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        host.lyricController.setNickname(host.infoPanel.getName());
        // Shares the relation text when there is one and falls back to the result text when the
        // relation is empty.
        String answer = TextUtils.isEmpty(host.infoPanel.getRelation())
                ? host.infoPanel.getResult() : host.infoPanel.getRelation();
        host.lyricController.setAnswer(answer);
        host.lyricController.share();
    }
}
