/*
 * Starts PreviewActivity for a tapped position. It passes the GIF asset name as "gif" and the
 * background drawable id as "bg", both read at the same index of the two arrays. The arrays must
 * therefore be parallel and cover every position the grid can report.
 */
package components;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import fingerprint.live.animation.effects.fingerprintanimation.activities.PreviewActivity;

/** A tap on a background + GIF pair opens it in the preview. */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int[] backgrounds;
    public final String[] gifs;
    public final int kind;

    public ItemClickHandler(Activity activity, int[] backgrounds, String[] gifs, int kind) {
        this.activity = activity;
        this.backgrounds = backgrounds;
        this.gifs = gifs;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, PreviewActivity.class);
        intent.putExtra("gif", this.gifs[position]);
        intent.putExtra("bg", this.backgrounds[position]);
        this.activity.startActivity(intent);
    }
}
