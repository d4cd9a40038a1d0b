package com.elrara.apps.familytree.main;

/**
 * The count reaches ten: 9 gives 0, false; 10 gives 1, true.
 */
public class LimitState {
    public static int count = 0;

    public static boolean isLimited() {
        int times = count / 10;
       return times > 0;
    }
}
