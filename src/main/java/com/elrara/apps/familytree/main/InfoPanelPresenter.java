/*
 * Forwards InfoDisplay calls to the panel. Showing a relation also clears the result by passing
 * null, so the old result does not stay next to the new relation.
 */
package com.elrara.apps.familytree.main;

import com.elrara.apps.familytree.main.helper.InfoDisplay;

class InfoPanelPresenter implements InfoDisplay {
    final InfoPanel infoPanel;

    InfoPanelPresenter(InfoPanel infoPanel) {
        this.infoPanel = infoPanel;
    }

    @Override
    public void showName(final String text) {
        infoPanel.setName(text);
    }

    @Override
    public void showRelation(final String text) {
        infoPanel.setRelation(text);
        infoPanel.setResult(null);
    }
}
