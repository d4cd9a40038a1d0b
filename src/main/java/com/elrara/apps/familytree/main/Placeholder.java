/*
 * Declares an empty package-private class with no members at all.
 */
package com.elrara.apps.familytree.main;

class Placeholder {
}
