/*
 * Holds the single base address that the app's page, share and link URLs are built from; it is not
 * final, so tests can point it elsewhere.
 */
package com.elrara.apps.familytree.base;

/**
 * Where the app's backend lives: the system property "familytree.server", else this machine.
 */
public class ServerConfig {
    public static String baseUrl = System.getProperty("familytree.server", "http://127.0.0.1:8765");
}
