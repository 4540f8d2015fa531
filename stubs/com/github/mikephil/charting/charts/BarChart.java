// Stand-in for the MPAndroidChart class BarChart: a View that keeps its data, axes, legend and formatters and draws one plain bar per entry, scaled to the largest value, in its data set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean scaleEnabled = true;
    private float extraBottomOffset;
    private float extraLeftOffset;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD33;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    // Bars are always drawn side by side per entry index, so grouping changes nothing here.
    public void groupBars(float fromX, float groupSpace, float barSpace) {
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * These setters, from pinch zoom through moveViewToX, are ignored here, while MPAndroidChart
     * applies each one.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    public void setVisibleXRangeMinimum(float range) {
    }

    public void moveViewToX(float x) {
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * MPAndroidChart also draws axes, a legend and labels, but this draws only bars. Each entry
     * index gets one slot per data set. For example, 2 sets of 3 entries on a 600 px view give 100
     * px slots, and the second set's second entry starts at (1*2+1)*100 = 300. Each bar's height
     * is its y divided by the largest y.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(36f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        List<BarDataSet> sets = data.getDataSets();
        int count = 0;
        float max = 0f;
        for (BarDataSet set : sets) {
            count = Math.max(count, set.getValues().size());
            for (BarEntry entry : set.getValues()) {
                max = Math.max(max, entry.getY());
            }
        }
        if (count == 0 || max <= 0f) {
            return;
        }
        float slot = getWidth() / (float) (count * sets.size());
        for (int i = 0; i < sets.size(); i++) {
            paint.setColor(sets.get(i).getColor());
            List<BarEntry> values = sets.get(i).getValues();
            for (int j = 0; j < values.size(); j++) {
                float left = (j * sets.size() + i) * slot;
                canvas.drawRect(left, getHeight() * (1f - values.get(j).getY() / max), left + slot * 0.9f, getHeight(), paint);
            }
        }
    }
}
