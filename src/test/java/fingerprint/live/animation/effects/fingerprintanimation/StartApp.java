package fingerprint.live.animation.effects.fingerprintanimation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (README: the start command): MyApp, then the launcher activity
 * from the manifest, the splash running on to the next screen. Prints each screen; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The launch intent names the launcher activity from the manifest.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Screens.open(launch);
        // Runs until a screen starts nothing more. Each wait of 10 s covers the splash's timeout.
        while (screen != null) {
            Screens.idle(10_000);
            // Finished screens are still printed, because their views are still attached.
            System.out.println("Screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
            System.out.print(Screens.describe(screen.getWindow().getDecorView()));
            screen = Screens.next(screen);
        }
    }
}
