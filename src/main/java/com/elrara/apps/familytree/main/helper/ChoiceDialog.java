/*
 * Wraps a ChoicePanel built from the main_title_more_actions titles and two state labels, and
 * tracks an enabled flag. Panel choices are handled by a ChoiceItemListener given this dialog.
 * setListener must be called before setEnabled, because the listener is used there without a null
 * check.
 */
package com.elrara.apps.familytree.main.helper;

import android.content.Context;

import com.elrara.apps.familytree.R;

public class ChoiceDialog {

    private boolean enabled;
    final ChoicePanel panel;
    ChoiceListener listener;

    public ChoiceDialog(Context context, InfoDisplay display) {

        String monitor = context.getResources().getString(R.string.input_state_choice_monitor);
        String noMonitor = context.getResources().getString(R.string.input_state_choice_no_monitor);

        panel = new ChoicePanel(display, context.getResources().getStringArray(R.array.main_title_more_actions),
                new String[]{monitor, noMonitor});
        panel.setOnChoiceListener(new ChoiceItemListener(this));

    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The listener hears about the change before the panel is reset or cleared.
        listener.onActiveChanged(enabled);
        if (enabled) {
            resetChoice();
        } else {
            panel.clearChoice();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void resetChoice() {
        panel.resetChoice();
    }
}
