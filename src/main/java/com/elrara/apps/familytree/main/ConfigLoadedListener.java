/*
 * Once FamilyConfig reports the relation table as loaded, it closes the LoadingDialog through that
 * dialog's static dismiss, which takes no reference to the activity held here.
 */
package com.elrara.apps.familytree.main;

import com.elrara.apps.familytree.dialog.LoadingDialog;
import com.elrara.apps.familytree.relation2.RelationListener;

/**
 * Takes the loading dialog away once the relation table is loaded.
 */
class ConfigLoadedListener implements RelationListener {
    final CalcFamilyActivity host;

    ConfigLoadedListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onConfigLoaded() {
        LoadingDialog.dismiss();
    }
}
