// Stands in for the base of AndroidX's FragmentPagerAdapter: a PagerAdapter whose pages are
// fragments, detached and committed through the subclass's detachItem and finishUpdate.
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

public abstract class PagerBase extends PagerAdapter {

    public abstract void detachItem(Fragment fragment);

    public abstract void finishUpdate();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        detachItem((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
