package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import pa.s_2;

/**
 * Fragment base that creates its binding in A and returns that same root from C. The hooks run in
 * O, once the view exists.
 */
public abstract class BaseFragment<VBinding extends ViewBinding, ViewModel extends DashboardViewModel> extends Fragment {
    public ViewModel viewModel;
    public VBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewBinding createBinding = createBinding();
        s_2.r("<set-?>", createBinding);
        this.binding = (VBinding) createBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        s_2.r("inflater", layoutInflater);
        return getBinding().getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        s_2.r("view", view);
        initViews();
        setupListeners();
        setupObservers();
    }

    public abstract ViewBinding createBinding();

    /**
     * Fails if called before A has assigned the binding.
     */
    public final VBinding getBinding() {
        VBinding current = this.binding;
        if (current != null) {
            return current;
        }
        s_2.a0("binding");
        throw null;
    }

    public void initViews() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }
}
