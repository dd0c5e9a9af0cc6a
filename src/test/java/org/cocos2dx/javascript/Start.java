/*
 * Prints what each message returned and what it left behind: the next started activity, the latest
 * dialog's message, the latest toast and whether the process was killed.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;
import android.view.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import norreno.buros.hzc.Fdmmjhk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

// The start, no test: hands each line of -Dmessages to zdsdgjlk as the game would; "back" presses Back.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // If -Dmessages is missing, Paths.get receives null and throws before any line runs.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("messages")))) {
            System.out.println("> " + line);
            if (line.equals("back")) {
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                }
            } else {
                System.out.println("returned: " + Fdmmjhk.zdsdgjlk(line));
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("started: " + shadowOf(activity).getNextStartedActivity() + ", dialog: "
                    + (dialog == null ? null : shadowOf(dialog).getMessage()) + ", toast: " + ShadowToast.getTextOfLatestToast()
                    + ", killed: " + ShadowProcess.wasKilled(Process.myPid()));
            // Both are reset so that the next line's output shows only its own dialog and toast.
            // getNextStartedActivity already consumes the intent it returns.
            ShadowAlertDialog.reset();
            ShadowToast.reset();
        }
    }
}
