package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.pritevik.diabetesapp.ui.main.MainActivity;

/** The main screen's page-change callback; kind 2 is MainActivity's pager. */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageSelectedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        // The selected page is the shared value HomeFragment and InfoFragment read for their menus.
        ((MainActivity) target).sharedViewModel.liveData.setValue(position);
    }
}
