/*
 * Ties a view binding, a DashboardViewModel-typed field and the setup hooks into one fragment base
 * class.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment base that creates its binding in onCreate and returns that same root from onCreateView.
 * The hooks run in onViewCreated, once the view exists.
 */
public abstract class BaseFragment<VBinding extends ViewBinding, ViewModel extends DashboardViewModel> extends Fragment {
    public ViewModel viewModel;
    public VBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewBinding createBinding = createBinding();
        Intrinsics.checkNotNullParameter(createBinding, "<set-?>");
        this.binding = (VBinding) createBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Because the binding is built once in onCreate, a view recreated after onDestroyView
        // receives the same root object again.
        return getBinding().getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Hooks run in the order initViews, setupListeners, setupObservers, and each can call
        // getBinding.
        initViews();
        setupListeners();
        setupObservers();
    }

    public abstract ViewBinding createBinding();

    public final VBinding getBinding() {
        VBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // Throws when read before onCreate has assigned the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void initViews() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }
}
