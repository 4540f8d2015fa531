package app.ui.base;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.y0_2;

/**
 * Base view model type required by BaseFragment's generic bound.
 */
public class DashboardViewModel extends y0_2 {
    public DashboardViewModel() {
        new f0_2().i("This is dashboard Fragment");
    }
}
