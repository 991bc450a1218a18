/*
 * Lists animated GIFs from the app's assets in two views at once, a RecyclerView and a GridView,
 * both fed from the same name array. onCreateView builds the shared state (root view,
 * RecyclerView, unlock prefs and loading dialog) and then calls setupGrid. CallbackTask calls
 * setupGrid again after an ad closes so the lock icons are redrawn. A grid tap goes through
 * GridItemClickListener kind 0, which either opens the GIF or calls showAdDialog for a locked
 * item.
 */
package s5;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import gallery.ImageAdapter;
import gallery.ImageClickHandler;

import compat.ClickListener;

import prefs.UnlockPrefs;

public class GifListFragment extends Fragment {
    /**
     * Refers to the shared NAMES array after setupGrid; an index here is both the grid position
     * and the value passed to the unlock prefs checks.
     */
    public String[] assetNames;
    public UnlockPrefs unlockPrefs;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public View rootView;

    /**
     * Builds a full-screen dialog with a transparent window from dialog_ad. The window's current
     * attributes are copied, widened to MATCH_PARENT and applied before show. The OK button
     * carries the tapped position into DialogButtonListener kind 0.
     */
    public final void showAdDialog(int position) {
        final AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        View dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_ad, null);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.setView(dialogView);
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.tv)).setText(requireContext().getResources().getString(R.string.ads_anim));
        dialogView.findViewById(R.id.ok).setOnClickListener(new DialogButtonListener(this, alertDialog, position, 0));
        dialogView.findViewById(R.id.cancel).setOnClickListener(new ClickListener(this, 3, alertDialog));
        alertDialog.show();
    }

    /**
     * Nine asset names at positions 0 to 8; only the first three open without an unlock.
     */
    public static final String[] NAMES = {"2.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif", "8.gif", "11.gif", "abc.gif"};

    public final void setupGrid() {
        String[] names = NAMES;
        this.assetNames = names;
        this.recyclerView.setAdapter(new ImageAdapter(names, requireActivity(), new ImageClickHandler(28, this)));
        GridView gridView = this.rootView.findViewById(R.id.gridView);
        gridView.setAdapter(new ThumbnailAdapter(this, requireActivity(), this.assetNames, 0));
        gridView.setOnItemClickListener(new GridItemClickListener(0, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.lv_frag, viewGroup, false);
        this.rootView = root;
        this.recyclerView = root.findViewById(R.id.recycleview);
        this.unlockPrefs = new UnlockPrefs(requireActivity());
        ProgressDialog loadingDialog = new ProgressDialog(requireActivity());
        this.progressDialog = loadingDialog;
        loadingDialog.setTitle("Loading...");
        // setupGrid uses recyclerView, rootView and unlockPrefs, so it must run after all three are
        // assigned.
        setupGrid();
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return this.rootView;
    }
}
