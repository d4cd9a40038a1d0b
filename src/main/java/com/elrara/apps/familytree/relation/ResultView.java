/*
 * Implemented by the screen; in SearchCallback the status comes from
 * RelationController.computeMode.
 */
package com.elrara.apps.familytree.relation;

/**
 * Where the controller shows the typed expression and a result with its status.
 */
public interface ResultView {
    void showExpression(String expression);

    void showResult(String name, int status);
}
