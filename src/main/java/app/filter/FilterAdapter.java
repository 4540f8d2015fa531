/*
 * Shows one row per option label held in mDatas, with a count of matching records from items, and
 * highlights the row at selectedPosition. Each bind computes the count, dims rows with no records,
 * and passes the count through a shared IntRef to SelectItemAction. That handler moves
 * selectedPosition and redraws, so an empty option cannot be chosen. FilterSugarDialog sets
 * selectedPosition from its arguments, and DialogButtonAction reads it when the user applies.
 */
package app.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.ItemFilterBloodBinding;

import app.glucose.model.BloodSugarModel;

import app.base.BaseAdapter;
import app.health.DebouncedClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FilterAdapter extends BaseAdapter {
	/**
	 * Records to count; the list is kept as given, not copied.
	 */
	public final ArrayList<BloodSugarModel> items;
	/**
	 * Highlighted option index; it starts at 0 unless the dialog sets it.
	 */
	public int selectedPosition;

	public FilterAdapter(Context context, ArrayList<BloodSugarModel> arrayList) {
		super(context);
		this.items = arrayList;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Object label;
		FilterItemViewHolder filterItemViewHolder = (FilterItemViewHolder) holder;
		label = mDatas.get(position);
		String status = (String) label;
		// The holder's binding is always an ItemFilterBloodBinding, because onCreateViewHolder
		// builds it that way.
		ItemFilterBloodBinding binding = (ItemFilterBloodBinding) filterItemViewHolder.binding;
		binding.statusText.setText((CharSequence) label);
		View itemView = filterItemViewHolder.itemView;
		// Rows are recycled, so alpha is reset on every bind before it may be dimmed again below.
		itemView.setAlpha(1.0f);
		// The count is wrapped in an IntRef so the click handler created below can check it when
		// the row is tapped.
		Ref.IntRef countRef = new Ref.IntRef();
		ArrayList<BloodSugarModel> items = this.items;
		int count = 0;
		// The first option counts every record, the others only records in the matching state
		if (position == 0) {
			count = items.size();
		} else if (!items.isEmpty()) {
			int matching = 0;
			for (Iterator loIterator = items.iterator(); loIterator.hasNext(); ) {
				boolean matches;
				BloodSugarModel model = (BloodSugarModel) loIterator.next();
				int state = model.state;
				// Option n matches state n-1: with record states [0, 1, 1], option 2 counts 2,
				// option 1 counts 1 and option 0 counts 3.
				if (state == position - 1) {
					matches = true;
				} else {
					matches = false;
				}
				// The counter is only advanced on a match, and a negative result means the int
				// wrapped, which stops binding with ArithmeticException.
				if (matches && (matching = matching + 1) < 0) {
					throw new ArithmeticException("Count overflow has happened.");
				}
			}
			count = matching;
		}
		countRef.element = count;
		TextView numberText = binding.numberOfRecordText;
		Context context = this.context;
		// Zero shows "--" at half opacity, for example an option whose state no record has.
		if (count == 0) {
			numberText.setText("--");
			itemView.setAlpha(0.5f);
		} else {
			numberText.setText(count + " " + context.getString(R.string.text_record));
		}
		// A fresh handler is attached on every bind, so a recycled row never keeps the previous
		// position or count.
		SelectItemAction action = new SelectItemAction(countRef, this, position);
		DebouncedClickListener.attach(itemView, action);
		// Only one row is filled; all others are cleared to transparent so recycled rows lose an
		// old highlight.
		if (position == selectedPosition) {
			binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorSubBgView2));
		} else {
			binding.cardView.setCardBackgroundColor(Color.TRANSPARENT);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_filter_blood, recyclerView, false);
		// missingId is advanced before each lookup, so the exception below names the first view
		// that was absent.
		int missingId = R.id.card_view;
		MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, missingId);
		if (cardView != null) {
			missingId = R.id.number_of_record_text;
			TextView numberText = (TextView) ViewBindings.findChildViewById(inflate, missingId);
			if (numberText != null) {
				missingId = R.id.status_text;
				TextView statusText = (TextView) ViewBindings.findChildViewById(inflate, missingId);
				if (statusText != null) {
					return new FilterItemViewHolder(new ItemFilterBloodBinding((RelativeLayout) inflate, cardView, numberText, statusText));
				}
			}
		}
		// missingId always holds the id of the first view that was not found.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
	}
}
