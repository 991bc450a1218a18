/*
 * As soon as it is created, opens the system live-wallpaper picker for MyWallpaperService. If no
 * activity handles that request it shows a long toast. It finishes itself once the picker returns.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import compat.CompatActivity;

import fingerprint.live.animation.effects.fingerprintanimation.R;
import fingerprint.live.animation.effects.fingerprintanimation.a.MyWallpaperService;

public class Set_Wallpaper_Activity extends CompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);


        try {
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(MyWallpaperService.class.getPackage().getName(), MyWallpaperService.class.getCanonicalName()));
            // Request code 0 is never checked, so any result that reaches onActivityResult
            // finishes this screen.
            startActivityForResult(intent, 0);

        } catch (ActivityNotFoundException e) {
            // On this path the activity stays open showing activity_set_wallpaper, because
            // finish() runs only from onActivityResult.
            Toast.makeText(Set_Wallpaper_Activity.this ,
                    "No Preview Available..! It seems your device does not support live wallpapers..!", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes whatever the result code is, including when the user cancels the picker.
        finish();
    }
}
