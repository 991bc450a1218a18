/*
 * Full-screen screen that shows the chosen background with an asset GIF drawn over it. apply asks
 * the system live-wallpaper picker to show one of the two wallpaper services. If
 * MyWallpaperService is already running, MyWallpaperService2 is offered; otherwise
 * MyWallpaperService is. If no picker activity exists, Set_Wallpaper_Activity opens instead. On
 * resume the shared banner is attached when it is loaded.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.ads.AdState;

import compat.CompatActivity;

import fingerprint.live.animation.effects.fingerprintanimation.R;
import fingerprint.live.animation.effects.fingerprintanimation.a.MyWallpaperService;
import fingerprint.live.animation.effects.fingerprintanimation.a.MyWallpaperService2;

import app.ui.compat.CompatHelper;

public class ApplyActivity extends CompatActivity {
    public ImageView gif;public LinearLayout layout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        getSupportActionBar().hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gif=findViewById(R.id.imgGif);
        layout=findViewById(R.id.layout);

        Intent intent = getIntent();
        int wall = intent.getIntExtra("bg",R.drawable.bg1);
        String gifs =intent.getStringExtra("gif");
        layout.setBackgroundResource(wall);

        com.bumptech.glide.Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .asGif()
                .load("file:///android_asset/"+gifs)
                .into(gif);
    }

    /**
     * Takes a View so the layout can call it on click.
     */
    public void apply(View view) {
        // set live Wallpaper
        ActivityManager manager = (ActivityManager) this
                .getSystemService(ACTIVITY_SERVICE);

        boolean serviceRunning = false;
        // Integer.MAX_VALUE asks for every running service with no limit. On recent Android
        // versions the list holds only this app's own services, and that still covers
        // MyWallpaperService.
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE))
            if (MyWallpaperService.class.getName().equals(service.service.getClassName())) {
                // On a match, MyWallpaperService2 is offered and break ends the scan.
                // serviceRunning stays true, which keeps the second request below from firing as
                // well.
                serviceRunning = true;
                try {
                    Intent intent = new Intent(
                            WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(this,MyWallpaperService2.class));
                    startActivity(intent);

                } catch (ActivityNotFoundException ex) {
                    // ActivityNotFoundException means no activity handles
                    // ACTION_CHANGE_LIVE_WALLPAPER, so the app's own setter screen opens instead.
                    startActivity(new Intent(this, Set_Wallpaper_Activity.class));
                }
                break;
            }
        if (!serviceRunning) {
            try {
                Intent intent = new Intent(
                        WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(this,MyWallpaperService.class));
                startActivity(intent);

            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(this, Set_Wallpaper_Activity.class));
            }
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (AdState.loadedBanner != null) {
            // As in the other screens, ensureAdView comes before attachAdView, and R.id.ads must
            // be a LinearLayout.
            CompatHelper adHelper= CompatHelper.getInstance();
            adHelper.ensureAdView(this);
            adHelper.attachAdView((LinearLayout)findViewById(R.id.ads));}
    }
}
