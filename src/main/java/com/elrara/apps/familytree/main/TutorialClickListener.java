/*
 * Opens the tutorial web page in BrowserActivity with a fixed title. The view's context must be an
 * Activity, or the cast throws.
 */
package com.elrara.apps.familytree.main;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.familytree.base.WebUrls;
import com.elrara.apps.familytree.browser.BrowserActivity;

class TutorialClickListener implements View.OnClickListener {
    final CalcFamilyActivity host;

    TutorialClickListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        BrowserActivity.start((Activity) view.getContext(), "教你怎么玩", WebUrls.tutorialUrl);
    }
}
