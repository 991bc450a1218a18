/*
 * Builds 21 background ids by resource name, bg1 to bg21, and pairs each one with the single GIF
 * from the intent. The pairs feed two views from the same layout: a three-column RecyclerView
 * through ImageListAdapter with an ImageClickHandler of kind 1, and a GridView through
 * PreviewGridAdapter and ItemClickHandler of kind 0. Either tap opens the pair in PreviewActivity.
 */
package fingerprint.live.animation.effects.fingerprintanimation.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PreviewGridAdapter;

import compat.CompatActivity;

import components.ItemClickHandler;

import fingerprint.live.animation.effects.fingerprintanimation.R;

/**
 * The mirror of AllBgActivity: the chosen "gif" over each free background (bg1 to bg21); a tap
 * opens the pair in the preview.
 */
public class AllGifActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_bg);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The one GIF is copied into every slot so that gifs stays parallel to img, as both
        // adapters index them together.
        String gif = getIntent().getStringExtra("gif");
        int[] img = new int[21];
        String[] gifs = new String[21];
        for (int i = 0; i < img.length; i++) {
            // i = 0 gives "bg1" and i = 20 gives "bg21"; getIdentifier returns 0 when no drawable
            // has that name.
            img[i] = getResources().getIdentifier("bg" + (i + 1), "drawable", getPackageName());
            gifs[i] = gif;
        }
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setAdapter(new gallery.ImageListAdapter(img, gifs, this, new gallery.ImageClickHandler(1, this)));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        GridView gridView = findViewById(R.id.gridView);
        // Kind 0 skips the lock check, so passing the activity as host never reaches the
        // ThemeListFragment cast.
        gridView.setAdapter(new PreviewGridAdapter(this, this, img, gifs, 0));
        gridView.setOnItemClickListener(new ItemClickHandler(this, img, gifs, 0));
    }

    /**
     * Takes a View, the signature a layout's onClick attribute needs, and only closes the screen.
     */
    public void finish(View view) {
        finish();
    }
}
