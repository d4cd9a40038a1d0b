/*
 * Sends loader callbacks to the activity: an expression goes to the panel's name line, and each
 * result with its status goes to showStatus.
 */
package com.elrara.apps.familytree.main;

import com.elrara.apps.familytree.relation.ResultView;

class RelationResultListener implements ResultView {
    final CalcFamilyActivity host;

    RelationResultListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void showExpression(final String id) {
        host.infoPanel.setName(id);
    }

    @Override
    public void showResult(final String id, final int status) {
        host.showStatus(id, status);
    }
}
