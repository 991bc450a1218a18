/*
 * Shows GIF names from a fixed list in a two-column grid. The list and this activity go to a
 * GifAdapter, which is attached to the RecyclerView from activity_animation.
 */
package fingerprint.live.animation.effects.fingerprintanimation;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.CompatActivity;

import app.ui.ads.GifAdapter;

public class AnimationActivity extends CompatActivity {
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);
        recyclerView=findViewById(R.id.animationrecycle);
        // Array order is grid order, and "abc.gif" sits second here. AllBgActivity puts it last.
        String[] gifList = {
                "2.gif", "abc.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif", "8.gif", "11.gif"
        };
        GifAdapter adapter = new GifAdapter();
        adapter.context = AnimationActivity.this;
        adapter.gifPaths = gifList;
        recyclerView.setAdapter(adapter);
        // With two spans, the nine entries fill four full rows and half of a fifth.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
