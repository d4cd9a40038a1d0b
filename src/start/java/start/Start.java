/*
 * Runs the whole app headless under Robolectric and prints every visible, non-empty text on each
 * screen. BackendServer listens on the port taken from ServerConfig.baseUrl, so the app's requests
 * reach it without changing the address. The splash screen is built from the package's launcher
 * intent; the main looper is then moved on three seconds so the splash timer starts the next
 * activity, and that intent builds the main screen. The backend is stopped in finally, even if a
 * step fails.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.elrara.apps.familytree.base.ServerConfig;
import com.elrara.apps.familytree.main.CalcFamilyActivity;
import com.elrara.apps.familytree.relation2.FamilyConfig;
import com.elrara.apps.familytree.splash.WelcomeActivity;

import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in its host, Robolectric. The backend stand-in comes up first; then
 * Robolectric creates FTApplication from the manifest, WelcomeActivity is launched with the
 * launcher intent, its own timer hands over to CalcFamilyActivity, and what each screen shows is
 * printed. Run it with: mvn test -Dtest=start.Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // With the default address getPort gives 8765; a familytree.server value without a port
        // gives -1.
        BackendServer backend = BackendServer.start(URI.create(ServerConfig.baseUrl).getPort());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.elrara.apps.familytree");
            WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
            print("splash", splash);

            // Moves the paused main looper's clock on, so delayed posts such as the splash timer
            // fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Fails with a null intent if the splash screen has started nothing within those three
            // seconds.
            Intent next = shadowOf(splash).getNextStartedActivity();
            CalcFamilyActivity main = Robolectric.buildActivity(CalcFamilyActivity.class, next).setup().get();
            // Polls up to 100 times at 50 ms each, about 5 seconds at most, while FamilyConfig
            // still reports loading.
            for (int i = 0; i < 100 && FamilyConfig.getInstance().isLoading(); i++) {
                Thread.sleep(50);
            }
            // The extra wait and the idle let the completion message posted to the main looper
            // run, which closes the loading dialog before printing.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            print("main screen (" + next.getComponent().getShortClassName() + ")", main);
        } finally {
            backend.stop();
        }
    }

    private static void print(String title, Activity activity) {
        StringBuilder out = new StringBuilder("== " + title + ":");
        collect(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing; every other TextView adds an indented line, in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
