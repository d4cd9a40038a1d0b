// Stand-in for the MiPush client SDK's logger interface: receives the SDK's log lines.
package com.xiaomi.a.a.c;

public interface a_2 {
    void a(String message, Throwable throwable);

    void a(String message);
}
