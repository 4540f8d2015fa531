/*
 * Feeds ViewPager2 a fixed list of fragments: the page count is the list size, and page n is the
 * nth fragment.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The main screen's pages, in list order. */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public MainPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so each position always maps
        // to the same object from the list.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
