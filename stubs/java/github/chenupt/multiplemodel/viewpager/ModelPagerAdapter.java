/*
 * FragmentPagerAdapter calls getItem only for a page whose fragment it has not already added.
 */
package github.chenupt.multiplemodel.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for chenupt's multiplemodel ModelPagerAdapter (not served): a FragmentPagerAdapter
 * over the pages of a PagerModelManager.
 */
public class ModelPagerAdapter extends FragmentPagerAdapter {

    private final PagerModelManager pagerModelManager;

    public ModelPagerAdapter(FragmentManager fm, PagerModelManager pagerModelManager) {
        super(fm);
        this.pagerModelManager = pagerModelManager;
    }

    @Override
    public Fragment getItem(int position) {
        return pagerModelManager.getItem(position);
    }

    @Override
    public int getCount() {
        return pagerModelManager.getFragmentCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pagerModelManager.getTitle(position);
    }
}
