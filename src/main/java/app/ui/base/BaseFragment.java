package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.w_2;

import pa.s_2;

/**
 * Fragment base that creates its binding in A and returns that same root from C. The hooks run in
 * O, once the view exists.
 */
public abstract class BaseFragment<VBinding extends f2.a_2, ViewModel extends DashboardViewModel> extends w_2 {
    public ViewModel viewModel;
    public f2.a_2 binding;

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        f2.a_2 createBinding = createBinding();
        s_2.r("<set-?>", createBinding);
        this.binding = createBinding;
    }

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        s_2.r("inflater", layoutInflater);
        return getBinding().a();
    }

    @Override
    public final void E() {
        this.W = true;
    }

    @Override
    public void O(View view, Bundle bundle) {
        s_2.r("view", view);
        initViews();
        setupListeners();
        setupObservers();
    }

    public abstract f2.a_2 createBinding();

    /**
     * Fails if called before A has assigned the binding.
     */
    public final f2.a_2 getBinding() {
        f2.a_2 current = this.binding;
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
