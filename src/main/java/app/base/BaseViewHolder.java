package app.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder base of every list: keeps the row's binding and its context.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public final Context context;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }
}
