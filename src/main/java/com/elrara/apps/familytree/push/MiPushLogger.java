/*
 * Implements a_2 with both methods empty, so whatever they receive is dropped.
 */
package com.elrara.apps.familytree.push;

import com.xiaomi.a.a.c.a_2;

final class MiPushLogger implements a_2
{

    @Override
    public void a(String s, Throwable throwable)
    {
    }

    @Override
    public void a(String s)
    {
    }

}
