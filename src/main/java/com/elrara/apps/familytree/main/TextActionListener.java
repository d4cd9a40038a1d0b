/*
 * Single-method callback that hands a string to whoever implements it.
 */
package com.elrara.apps.familytree.main;

public interface TextActionListener
{
  void onTextReceived(String text);
}
