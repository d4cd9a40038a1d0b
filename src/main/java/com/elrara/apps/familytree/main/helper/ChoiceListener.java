/*
 * Callbacks from ChoiceDialog; onFinished arrives through ChoiceItemListener once ChoicePanel
 * ends.
 */
package com.elrara.apps.familytree.main.helper;

/**
 * Told when ChoiceDialog is switched on or off, and when its panel has played to the end.
 */
public interface ChoiceListener {
    void onFinished();

    void onActiveChanged(boolean on);
}
