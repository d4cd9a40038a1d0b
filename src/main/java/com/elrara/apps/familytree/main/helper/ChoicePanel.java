/*
 * Steps through its lines on a main-looper Handler, one per second: each run shows the next line
 * and posts itself again. After the last line it shows closing[0] and closing[1] and waits once
 * more, and the run after that tells the listener. next is the only state. resetChoice cancels any
 * pending run and starts again from zero, while clearChoice only cancels.
 */
package com.elrara.apps.familytree.main.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Plays the singing state: shows its lines one after another on the display, then the two closing
 * lines, then reports that it finished.
 */
class ChoicePanel implements Runnable {
    static final long LINE_DELAY_MS = 1000;

    /**
     * Later steps run on the main looper, but the first step of resetChoice runs on whichever
     * thread called it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InfoDisplay display;
    private final String[] lines;
    private final String[] closing;
    private ChoiceItemListener listener;
    private int next;

    ChoicePanel(InfoDisplay display, String[] lines, String[] closing) {
        this.display = display;
        this.lines = lines;
        this.closing = closing;
    }

    void setOnChoiceListener(ChoiceItemListener listener) {
        this.listener = listener;
    }

    void resetChoice() {
        // Removing the pending post first stops two chains from running at the same time.
        clearChoice();
        next = 0;
        run();
    }

    void clearChoice() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (next < lines.length) {
            display.showRelation(lines[next++]);
            handler.postDelayed(this, LINE_DELAY_MS);
        } else if (next == lines.length) {
            next++;
            // closing must hold at least two entries.
            display.showName(closing[0]);
            display.showRelation(closing[1]);
            handler.postDelayed(this, LINE_DELAY_MS);
        } else {
            // No further post is made, so the chain stops here; the listener must be set before
            // this point, or this call fails.
            listener.onFinished();
        }
    }
}
