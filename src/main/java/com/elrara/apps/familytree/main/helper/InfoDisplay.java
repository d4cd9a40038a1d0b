/*
 * ChoicePanel calls showRelation once for each line, then both methods once for the closing pair.
 */
package com.elrara.apps.familytree.main.helper;

/**
 * The info panel as ChoicePanel sees it: the top line and the line under it.
 */
public interface InfoDisplay {
    void showName(String text);

    void showRelation(String text);
}
