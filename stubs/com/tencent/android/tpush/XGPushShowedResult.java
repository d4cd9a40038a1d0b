// Stand-in for the XG push client SDK's XGPushShowedResult; the app reads nothing from it.
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
