/*
 * Serves as BaseFragment's view-model bound; its constructor sets text on a LiveData it does not
 * keep.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {
    public DashboardViewModel() {
        new MutableLiveData<String>().setValue("This is dashboard Fragment");
    }
}
