package app.filter;

import android.view.View;

import bb.g_2;

import kb.l_2;

import lb.f_2;

import pa.s_2;

public final class SelectItemAction extends f_2 implements l_2 {
    public final lb.l_2 holder;
    public final FilterAdapter adapter;
    public final int position;

    public SelectItemAction(lb.l_2 holder, FilterAdapter adapter, int position) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object h(Object obj) {
        s_2.r("it", (View) obj);
        // holder.a is the record count set by FilterAdapter. Taps on an option with zero records
        // are ignored, so the selection never moves to an empty option.
        if (holder.a != 0) {
            adapter.selectedPosition = position;
            adapter.notifyDataChanged();
        }
        return g_2.a;
    }
}
