/*
 * Base RecyclerView adapter whose row count is the size of one list. clearItems, addItems and
 * setItems change that list and then call notifyDataSetChanged, so the whole list is redrawn.
 */
package app.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List adapter base: rows come from mDatas; subclasses create and bind the holders.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The list is raw, so any object can be stored and items come back as Object.
     */
    public final ArrayList mDatas = new ArrayList();

    public BaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.mDatas.size();
    }

    public final void clearItems() {
        this.mDatas.clear();
        notifyDataSetChanged();
    }

    public final void addItems(Collection items) {
        this.mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public final void setItems(Collection items) {
        // If items is mDatas itself, this clear empties it first and no rows remain.
        this.mDatas.clear();
        this.mDatas.addAll(items);
        notifyDataSetChanged();
    }
}
