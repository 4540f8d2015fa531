/*
 * Holds the history screen's add button, average, min and max labels, period and filter labels, a
 * bar chart, an empty-state text and a list. inflate builds the view tree from the layout,
 * collects each child by id and hands them to the constructor. getRoot returns the LinearLayout
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.pritevik.diabetesapp.R;

/** View binding of activity_blood_sugar_history, the blood sugar history screen. */
public final class HistoryActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatButton addAction;
    public final TextView averageText;
    public final BarChart chart;
    public final TextView emptyView;
    public final TextView filterText;
    public final TextView maxText;
    public final TextView minText;
    public final TextView periodText;
    public final RecyclerView recyclerView;

    public HistoryActivityBinding(LinearLayout rootView, AppCompatButton addAction, TextView averageText, BarChart chart, TextView emptyView, TextView filterText, TextView maxText, TextView minText, TextView periodText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addAction = addAction;
        this.averageText = averageText;
        this.chart = chart;
        this.emptyView = emptyView;
        this.filterText = filterText;
        this.maxText = maxText;
        this.minText = minText;
        this.periodText = periodText;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HistoryActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached. The
        // LinearLayout cast in the next statement requires the layout's root to be a LinearLayout.
        View root = inflater.inflate(R.layout.activity_blood_sugar_history, null, false);
        // Each findChildViewById result goes straight into the constructor in parameter order. A
        // lookup that finds no child with that id yields null, and that null is stored in the
        // field as is.
        return new HistoryActivityBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.add_action), ViewBindings.findChildViewById(root, R.id.average_text), ViewBindings.findChildViewById(root, R.id.chart), ViewBindings.findChildViewById(root, R.id.empty_view), ViewBindings.findChildViewById(root, R.id.filter_text), ViewBindings.findChildViewById(root, R.id.max_text), ViewBindings.findChildViewById(root, R.id.min_text), ViewBindings.findChildViewById(root, R.id.period_text), ViewBindings.findChildViewById(root, R.id.recyclerView));
    }
}
