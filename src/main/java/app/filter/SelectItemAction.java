package app.filter;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SelectItemAction extends Lambda implements Function1 {
    public final Ref.IntRef holder;
    public final FilterAdapter adapter;
    public final int position;

    public SelectItemAction(Ref.IntRef holder, FilterAdapter adapter, int position) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // holder.element is the record count set by FilterAdapter. Taps on an option with zero records
        // are ignored, so the selection never moves to an empty option.
        if (holder.element != 0) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
