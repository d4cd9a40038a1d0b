/*
 * Starts a WeChat share through the activity's shareHelper on every click.
 */
package com.elrara.apps.familytree.main;

import android.view.View;

class InviteClickListener implements View.OnClickListener {
    final CalcFamilyActivity host;

    InviteClickListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        host.shareHelper.shareToWechat();
    }
}
