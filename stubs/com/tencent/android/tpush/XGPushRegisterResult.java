// Stand-in for the XG push client SDK's XGPushRegisterResult; the app reads nothing from it.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
