/*
 * Hands out one tip per call from the main_more_tips array, opening with the user_description
 * string, using an index kept between calls. A non-empty lastTip is returned as is and moves the
 * index to the array start. Once every tip is used, null is returned. reset and rewind move the
 * index back.
 */
package com.elrara.apps.familytree.main.helper;

import android.content.Context;
import android.text.TextUtils;

import com.common.lib.base.util.Logger;
import com.elrara.apps.familytree.R;

public class TipsProvider {

    private Context context;
    private String[] tips;
    private int index = -1;

    public TipsProvider(Context context) {
        this.context = context;
        loadTips();
    }

    private void loadTips() {
        tips = context.getResources().getStringArray(R.array.main_more_tips);
    }

    public String nextTip(String lastTip) {
        Logger.debug("dev", "tipsLogic.tips=" + lastTip + ",cnt=" + index + ",tipsArray.length=" + tips.length);

        if (!TextUtils.isEmpty(lastTip)) {
            index = 0;
            return lastTip;
        } else {
            // Example with three tips and empty lastTip: calls return user_description, then
            // tips[0], tips[1], tips[2] (index ends at 3), then null, and isFinished becomes true.
            if (index <= -1) {
                index = 0;
                return context.getResources().getString(R.string.user_description);
            } else if (index < tips.length) {
                if (index < -1) {
                    index = -1;
                }
                return tips[index++];
            } else {
                return null;
            }
        }
    }

    public void rewind() {
        if (index >= 0) {
            // Steps back over the tip just returned and the one before it. For example, after
            // tips[2] the index is 3, and rewind makes tips[1] next. After tips[0] the index is 1,
            // and rewind gives -1, so user_description comes next.
            index -= 2;
        }
    }

    public void reset() {
        index = -1;
    }

    public boolean isFinished() {
        return index == tips.length;
    }
}
