/*
 * Accepts only message type 1; every other value, such as 0 or -1, is rejected.
 */
package com.elrara.apps.familytree.push;

public class PushTypeValidator {
    public static boolean isValidType(int msgType){
        boolean isValid = false;
        switch (msgType){
            case 1:
                isValid = true;
                break;
            default:
                break;
        }
        return isValid;
    }
}
