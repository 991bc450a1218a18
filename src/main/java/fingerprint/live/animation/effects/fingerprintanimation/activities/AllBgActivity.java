/*
 * Full-screen picker that pairs one background drawable, read from the launching intent, with nine
 * GIF names. It shows the pairs twice: in a three-column RecyclerView and in a GridView. It also
 * initializes MobileAds and loads a banner into adView. Taps on GridView cells go to an
 * ItemClickHandler that gets the same arrays.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import compat.CompatActivity;

import app.ui.ads.AdInitializer;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import prefs.UnlockPrefs;

import app.ui.compat.CompatHelper;

import adapters.PreviewGridAdapter;
import components.ItemClickHandler;

public class AllBgActivity extends CompatActivity {

    public RecyclerView recyclerView;

    public UnlockPrefs helper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_bg);
        getSupportActionBar().hide();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        helper = new UnlockPrefs(this);

        // AdInitializer receives this activity and 2, unlike the 1 passed from MyApp.
        MobileAds.initialize(this,new AdInitializer(this,2));

        AdView adView=findViewById(R.id.adView);
        // The banner request is built from a CompatHelper created here with the value 14, not from
        // the shared instance.
        CompatHelper adRequest= new CompatHelper(14);
        adView.loadAd(new AdRequest(adRequest));

        recyclerView = findViewById(R.id.recycleview);

        String[] gifs = {"2.gif", "3.gif", "4.gif", "5.gif", "6.gif",
                "7.gif", "8.gif", "11.gif", "abc.gif"};

        // If the intent has no "bg" extra, every cell falls back to R.drawable.bg1.
        int bg = getIntent().getIntExtra("bg", R.drawable.bg1);

        //GRID VIEW
        int img[] = {bg, bg, bg, bg, bg, bg, bg, bg, bg};
        // ImageClickHandler receives 1 and this activity. The adapter gets it together with both
        // arrays.
        recyclerView.setAdapter(new gallery.ImageListAdapter(img, gifs, this, new gallery.ImageClickHandler(1, this)));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        GridView gridView = findViewById(R.id.gridView);
        // The grid adapter and the click listener get the same arrays and the same 0, so a tapped
        // position matches the cell shown there.
        gridView.setAdapter(new PreviewGridAdapter(this, this, img, gifs,0));
        gridView.setOnItemClickListener(new ItemClickHandler(this, img, gifs,0));
    }

    /**
     * Takes a View so a layout can bind it as an onClick handler. It only closes the activity.
     */
    public void finish(View view) {
        finish();
    }
}
