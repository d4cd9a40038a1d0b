/*
 * Fixed build flags and keys, declared as compile-time constants.
 */
package com.elrara.apps.familytree.config;

/**
 * Build settings that FTApplication hands to the libraries.
 */
public class AppConfig {
    public static final boolean DEBUG = false;
    public static final String SDK_APP_KEY = "YOUR_SDK_APP_KEY";
}
