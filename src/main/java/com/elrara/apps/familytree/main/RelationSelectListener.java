/*
 * Sends a chosen relation text to the loader. Once LimitState reports limited, it resets the tips
 * and passes true as the search flag.
 */
package com.elrara.apps.familytree.main;

class RelationSelectListener implements TextActionListener {
    final CalcFamilyActivity host;

    RelationSelectListener(CalcFamilyActivity host) {
        this.host = host;
    }

    @Override
    public void onTextReceived(final String text) {
        boolean isLast = LimitState.isLimited();
        if (isLast) {
            host.tipsProvider.reset();
        }
        host.relationLoader.search(host, text, isLast, host.resultListener);
    }
}
