/*
 * Lists themes, each a background drawable paired with a GIF asset name at the same index, in a
 * RecyclerView and a GridView that setupGrid fills together. onCreateView creates the unlock prefs
 * and loading dialog and looks up the RecyclerView before setupGrid runs, since setupGrid reads
 * recyclerView and rootView. Grid taps go through GridItemClickListener kind 1, which either opens
 * the preview or calls showAdDialog. After a rewarded ad closes, CallbackTask kind 1 calls
 * setupGrid again so both lists are rebuilt.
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

import adapters.PreviewGridAdapter;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import gallery.ImageListAdapter;
import gallery.ImageClickHandler;

import compat.ClickListener;

import prefs.UnlockPrefs;

public class ThemeListFragment extends Fragment {
    /**
     * Parallel to gifNames: the theme at position i uses bgResIds[i] and gifNames[i], so both
     * arrays must keep the same length, 56 each.
     */
    public int[] bgResIds;
    public String[] gifNames;
    public UnlockPrefs unlockPrefs;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public View rootView;

    /**
     * Same full-screen dialog as the GIF list but with the theme text. OK hands the position to
     * DialogButtonListener kind 1, which passes it to UnlockRewardListener with code 17 and to
     * CallbackTask kind 1.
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
        ((TextView) dialogView.findViewById(R.id.tv)).setText(requireContext().getResources().getString(R.string.ads_theme));
        dialogView.findViewById(R.id.ok).setOnClickListener(new DialogButtonListener(this, alertDialog, position, 1));
        dialogView.findViewById(R.id.cancel).setOnClickListener(new ClickListener(this, 4, alertDialog));
        alertDialog.show();
    }

    public final void setupGrid() {
        // Entry i holds R.drawable.bg(i+1), so position 0 is bg1 and position 55 is bg56.
        int[] backgrounds = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24, R.drawable.bg25, R.drawable.bg26, R.drawable.bg27, R.drawable.bg28, R.drawable.bg29, R.drawable.bg30, R.drawable.bg31, R.drawable.bg32, R.drawable.bg33, R.drawable.bg34, R.drawable.bg35, R.drawable.bg36, R.drawable.bg37, R.drawable.bg38, R.drawable.bg39, R.drawable.bg40, R.drawable.bg41, R.drawable.bg42, R.drawable.bg43, R.drawable.bg44, R.drawable.bg45, R.drawable.bg46, R.drawable.bg47, R.drawable.bg48, R.drawable.bg49, R.drawable.bg50, R.drawable.bg51, R.drawable.bg52, R.drawable.bg53, R.drawable.bg54, R.drawable.bg55, R.drawable.bg56};
        this.bgResIds = backgrounds;
        // The first 20 names repeat at positions 20 to 39, and the first 16 repeat again at 40 to
        // 55; for example, position 22 pairs bg23 with "3.gif", the same GIF as position 2.
        String[] names = {"2.gif", "abc.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif", "8.gif", "11.gif", "2.gif", "abc.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif", "8.gif", "11.gif", "6.gif", "7.gif", "2.gif", "abc.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif", "8.gif", "11.gif", "2.gif", "abc.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif", "8.gif", "11.gif", "6.gif", "7.gif", "2.gif", "abc.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif", "8.gif", "11.gif", "2.gif", "abc.gif", "3.gif", "4.gif", "5.gif", "6.gif", "7.gif"};
        this.gifNames = names;
        // Both adapters receive the same two arrays, so both views list the same 56 themes in the
        // same order.
        this.recyclerView.setAdapter(new ImageListAdapter(backgrounds, names, requireActivity(), new ImageClickHandler(2, this)));
        GridView gridView = this.rootView.findViewById(R.id.gridView);
        gridView.setAdapter(new PreviewGridAdapter(this, requireActivity(), this.bgResIds, this.gifNames, 2));
        gridView.setOnItemClickListener(new GridItemClickListener(1, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.lv_frag, viewGroup, false);
        this.rootView = root;
        this.unlockPrefs = new UnlockPrefs(requireActivity());
        ProgressDialog loadingDialog = new ProgressDialog(requireActivity());
        this.progressDialog = loadingDialog;
        loadingDialog.setTitle("Loading...");
        this.recyclerView = this.rootView.findViewById(R.id.recycleview);
        setupGrid();
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return this.rootView;
    }
}
