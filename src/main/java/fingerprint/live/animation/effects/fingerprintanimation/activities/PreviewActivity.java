/*
 * Full-screen preview of a background drawable with an asset GIF on top, both taken from the
 * launching intent. It also has a check icon whose clicks go to a ClickHandler, and
 * updateCheckIcon switches that icon between the check and uncheck drawables.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import compat.ClickHandler;
import compat.CompatActivity;

import fingerprint.live.animation.effects.fingerprintanimation.R;

public class PreviewActivity extends CompatActivity {

    public ImageView imgBg, imgCheck, gif;
    /**
     * check is final and true, so onCreate always starts with the check drawable.
     */
    public final boolean check = true;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_preview);
        getSupportActionBar().hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imgBg = findViewById(R.id.img_bg);
        imgCheck = findViewById(R.id.img_check);
        gif = findViewById(R.id.imgGif);

        Intent intent = getIntent();
        int wall = intent.getIntExtra("bg", R.drawable.bg1);
        String gifs = intent.getStringExtra("gif");
        imgBg.setBackgroundResource(wall);

        com.bumptech.glide.Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .asGif()
                .load("file:///android_asset/" + gifs)
                .into(gif);
        // ClickHandler receives 4 and this activity.
        imgCheck.setOnClickListener(new ClickHandler(4, this));
        updateCheckIcon(check);
    }

    /**
     * Public so code outside this class can switch the icon. true shows R.drawable.check and false
     * shows R.drawable.uncheck.
     */
    public final void updateCheckIcon(boolean isChecked) {
        if (isChecked) {
            imgCheck.setImageResource(R.drawable.check);
        } else {
            imgCheck.setImageResource(R.drawable.uncheck);
        }
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to the default back behaviour.
        super.onBackPressed();
    }

}
