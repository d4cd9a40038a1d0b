/*
 * The app name's string id. It has the same value that WelcomeActivity and PushNotifier pass as a
 * literal.
 */
package com.elrara.libs;

public final class R$string
{
  public static final int app_name = 2131296256;
}
