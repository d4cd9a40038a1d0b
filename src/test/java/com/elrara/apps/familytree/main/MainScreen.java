package com.elrara.apps.familytree.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elrara.apps.familytree.R;
import com.elrara.apps.familytree.relation2.FamilyConfig;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test driver for the main screen: launches CalcFamilyActivity as the splash does, waits for the
 * relation table, taps keys and reads what the screen shows.
 */
public final class MainScreen {
    public final ActivityController<CalcFamilyActivity> controller;
    public final CalcFamilyActivity activity;

    private MainScreen(Intent intent) {
        controller = Robolectric.buildActivity(CalcFamilyActivity.class, intent).setup();
        activity = controller.get();
        awaitConfig();
    }

    public static MainScreen launch() {
        return new MainScreen(null);
    }

    public static MainScreen launch(Intent intent) {
        return new MainScreen(intent);
    }

    /** Drops the loaded relation table, so the next launch loads it again. */
    public static void forgetConfig() throws Exception {
        Field instance = FamilyConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static void awaitConfig() {
        for (int i = 0; i < 1000 && FamilyConfig.getInstance().isLoading(); i++) {
            sleep(10);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background requests answer, then runs what they posted. */
    public static void settle(long millis) {
        sleep(millis);
        idle();
    }

    public MainScreen tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            idle();
        }
        return this;
    }

    /** Answers the two-button question that is showing: false for the left one, true for the right. */
    public String answer(boolean positive) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String question = text(dialog.findViewById(R.id.question));
        dialog.findViewById(positive ? R.id.positiveButton : R.id.negativeButton).performClick();
        idle();
        return question;
    }

    public String expression() {
        return text(activity.findViewById(R.id.name));
    }

    public String result() {
        return text(activity.findViewById(R.id.result));
    }

    public String relation() {
        return text(activity.findViewById(R.id.relation));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
