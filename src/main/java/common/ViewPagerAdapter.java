/*
 * Serves fragment pages and tab titles to a ViewPager from two parallel lists, so position i of
 * each list belongs to the same page.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and their tab titles, filled by the activity in the same order.
 */
public final class ViewPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page's fragment is resumed; the others are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if fewer titles than fragments were added, since the
        // page count comes from fragments alone.
        return titles.get(position);
    }
}
