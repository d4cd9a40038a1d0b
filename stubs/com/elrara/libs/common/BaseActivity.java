// Stand-in for the maker's library base activity: an Activity that can tell whether it was destroyed.
package com.elrara.libs.common;

import android.app.Activity;

public class BaseActivity extends Activity {

    public boolean isPageDestroyed() {
        return isDestroyed();
    }
}
