/*
 * Shows a person's height, weight and BMI records in three views: a summary panel, a grouped bar
 * chart and a history list. Records come from BmiRepository.getAll() as a flow. loadLatestBmiData
 * collects it, and each non-null emission goes through setValues, which replaces entries and then
 * refreshes the adapter, the chart and the summary. Loads start from setupListeners, onResume and
 * the result callback, and a newer load cancels the older collector. The next and previous buttons
 * only move selectedIndex through the labels in classifyArrays and redraw the summary; the chart
 * and list are left as they are.
 */
package com.pritevik.diabetesapp.ui.bmi

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads5.AdUnits
import app.ui.base.BaseActivity
import com.pritevik.diabetesapp.R
import com.pritevik.diabetesapp.ui.bmi_history.BMIHistoryActivity
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import databinding.ActivityBmiBinding
import app.health.HealthClassifier
import app.history.DateAxisFormatter
import app.history.HistoryAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.glucose.model.BmiModel
import app.settings.AppPrefs
import app.glucose.tasks.BmiRepository

@Suppress("WeakerAccess", "DEPRECATION", "MoveVariableDeclarationIntoWhen", "unused")
class BMIActivity : BaseActivity<ActivityBmiBinding>() {

    /**
     * Reloads after any activity started through this launcher returns, whatever its result code.
     */
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        lifecycleScope.launch { loadLatestBmiData() }
    }
    /**
     * Stays null until initViews runs; setValues uses a safe call, so items that arrive earlier
     * reach the chart and summary but not the list.
     */
    @JvmField var adapter: HistoryAdapter? = null
    lateinit var classifyArrays: Array<String>
    /**
     * Replaced wholesale by setValues and kept in the order the repository emits. The chart sorts
     * a copy by date, but the summary reads this order directly.
     */
    @JvmField var entries: ArrayList<BmiModel> = ArrayList()

    /**
     * Index into classifyArrays; the button handlers wrap it at both ends.
     */
    @JvmField var selectedIndex = DEFAULT_TAB
    private var loadJob: Job? = null
    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes.
     */
    private val bmiViewModel: BmiRepository by viewModels()

    // binding
    override fun createBinding(): ActivityBmiBinding {
        return ActivityBmiBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(getString(R.string.text_weight_amp_bmi))
        binding.recyclerView.setHasFixedSize(true)
        // The row callback opens a date picker and writes the chosen date to the repository; the
        // list is not updated here, only by a later flow emission.
        adapter = HistoryAdapter(
            binding.recyclerView.context,
            { item ->
                AlertUtils.showDatePicker(this@BMIActivity, null, item) { date: Date? ->
                    lifecycleScope.launch {
                        bmiViewModel.updateDate(item as BmiModel, date)
                    }
                }
            },
            1
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Must be assigned before updateSummary, because reading the lateinit array earlier throws
        // UninitializedPropertyAccessException.
        classifyArrays = resources.getStringArray(R.array.classify_arrays)
        // On the first draw entries is empty, so the summary shows zeros and the chart shows its
        // no-data text.
        updateSummary()
        val chart = binding.chart
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(true)
        chart.setScaleEnabled(false)
        val legend = chart.legend
        legend.textColor = Color.WHITE
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.setDrawInside(true)
        legend.isWordWrapEnabled = true
        legend.yOffset = 10f
        legend.xOffset = 0f
        val xAxis = chart.xAxis
        xAxis.granularity = 1f // minimum axis-step (interval) is 1
        xAxis.setCenterAxisLabels(true)
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ContextCompat.getColor(chart.context, R.color.gray)
        xAxis.textSize = chart.resources.getDimension(R.dimen.text_size_chart)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        val yLeft = chart.axisLeft
        yLeft.valueFormatter = LargeValueFormatter()
        yLeft.setDrawAxisLine(false)
        yLeft.setDrawGridLines(true)
        yLeft.setLabelCount(2, false)
        yLeft.textColor = ContextCompat.getColor(chart.context, R.color.gray)
        yLeft.textSize = chart.resources.getDimension(R.dimen.text_size_chart)
        yLeft.spaceTop = 35f
        // The left axis is fixed from 0 to 300 and does not follow the data, so weight and BMI
        // share that scale.
        yLeft.axisMinimum = 0f
        yLeft.axisMaximum = 300f
        chart.extraBottomOffset = 40f
        chart.extraLeftOffset = 15f
        val yRight = chart.axisRight
        yRight.isEnabled = false
        chart.setNoDataText(chart.context.getString(R.string.text_no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.gray))
        updateChart()
    }

    private suspend fun loadLatestBmiData() {
        // collectLatest keeps this coroutine suspended while the flow stays active, and null
        // emissions are skipped, which keeps the previous entries shown. A new load cancels the
        // previous one, so one collector is left.
        loadJob?.cancel()
        // Stores this launch's own Job, so the cancel at the start of the next call ends this
        // collection.
        loadJob = coroutineContext[Job]
        bmiViewModel.getAll().collectLatest { data ->
            data?.let {
                setValues(it)
            }
        }
    }

    fun updateSummary() {
        // The shown label is then matched against resource strings, so each classify_arrays item
        // must equal text_max, text_min, text_average or text_latest exactly; a label that matches
        // none leaves the previous values on screen.
        binding.classifyText.text = classifyArrays[selectedIndex]
        if (entries.size > 0) {
            when (binding.classifyText.text) {
                this.resources.getString(R.string.text_max) -> {
                    // Height and weight are strings compared as numbers, with unparsable ones
                    // ranked as 0, but the stored string is shown: with "170", "abc" and "165",
                    // max shows 170 and min shows abc.
                    binding.heightValueText.text = (entries.maxByOrNull { b: BmiModel -> b.height.toFloatOrNull() ?: 0f }?.height ?: 0).toString()
                    binding.weightValueText.text = (entries.maxByOrNull { b: BmiModel -> b.weight.toFloatOrNull() ?: 0f }?.weight ?: 0).toString()
                    binding.bmiValueText.text = (entries.maxByOrNull { b: BmiModel -> b.bmi }?.bmi ?: 0).toString()
                }
                this.resources.getString(R.string.text_min) -> {
                    binding.heightValueText.text = (entries.minByOrNull { b: BmiModel -> b.height.toFloatOrNull() ?: 0f }?.height ?: 0).toString()
                    binding.weightValueText.text = (entries.minByOrNull { b: BmiModel -> b.weight.toFloatOrNull() ?: 0f }?.weight ?: 0).toString()
                    binding.bmiValueText.text = (entries.minByOrNull { b: BmiModel -> b.bmi }?.bmi ?: 0).toString()
                }
                this.resources.getString(R.string.text_average) -> {
                    // Sums use toFloat(), which throws NumberFormatException for a string that the
                    // max and min branches would rank as 0. Division is safe because this branch
                    // needs at least one entry. Weights 70, 75 and 72 average 72.333…, which shows
                    // as 72.3.
                    var sumHeight = 0.0
                    var sumWeight = 0.0
                    var sumBmi = 0.0
                    for (b in entries) {
                        sumHeight += b.height.toFloat().toDouble()
                        sumWeight += b.weight.toFloat().toDouble()
                        sumBmi += b.bmi.toDouble()
                    }
                    // The mean goes through its decimal string before rounding, and
                    // RoundingMode.HALF_UP rounds to the nearest, so 72.34 shows as 72.3.
                    binding.heightValueText.text = BigDecimal(
                        (sumHeight / entries.size).toString()
                    ).setScale(1, RoundingMode.HALF_UP).toFloat().toString()
                    binding.weightValueText.text = BigDecimal(
                        (sumWeight / entries.size).toString()
                    ).setScale(1, RoundingMode.HALF_UP).toFloat().toString()
                    binding.bmiValueText.text = BigDecimal(
                        (sumBmi / entries.size).toString()
                    ).setScale(1, RoundingMode.HALF_UP).toFloat().toString()
                }
                this.resources.getString(R.string.text_latest) -> {
                    // Latest means the last item in repository order, not the newest date.
                    binding.heightValueText.text = (entries.lastOrNull()?.height ?: 0).toString()
                    binding.weightValueText.text = (entries.lastOrNull()?.weight ?: 0).toString()
                    binding.bmiValueText.text = (entries.lastOrNull()?.bmi ?: 0).toString()
                }
            }
        } else {
            // An empty list shows zeros for all three values, whichever label is selected.
            binding.heightValueText.text = "0"
            binding.weightValueText.text = "0"
            binding.bmiValueText.text = "0"
        }
        // Unit labels are read again on every call, so a unit change appears at the next refresh.
        binding.heightUnitText.text = "(" + HealthClassifier.heightUnit + ")"
        binding.weightUnitText.text = "(" + HealthClassifier.weightUnit + ")"
    }

    override fun onResume() {
        super.onResume()
        // This can overlap the load started by setupListeners; the cancel in loadLatestBmiData
        // leaves one collector.
        lifecycleScope.launch { loadLatestBmiData() }
    }

    fun updateChart() {
        val chart = binding.chart
        // Clearing drops the old data, so with no entries the chart falls back to its no-data text
        // once invalidate runs.
        chart.clear()
        if (entries.isNotEmpty()) {
            // The position in this sorted copy becomes the x value, so bar n is the nth oldest
            // record; sortedBy is stable, so equal dates keep list order. Weight again uses
            // toFloat() and throws on an unparsable string.
            val filteredData = entries.sortedBy { b: BmiModel -> b.date }
            val weightValues: MutableList<BarEntry> = ArrayList()
            val bmiValues: MutableList<BarEntry> = ArrayList()
            for ((index, e) in filteredData.withIndex()) {
                weightValues.add(BarEntry(index.toFloat(), e.weight.toFloat()))
                bmiValues.add(BarEntry(index.toFloat(), e.bmi))
            }
            val set1: BarDataSet
            val set2: BarDataSet
            if (chart.data != null && chart.data.dataSetCount > 0) {
                set1 = chart.data.getDataSetByIndex(0) as BarDataSet
                set1.valueTextSize = chart.resources.getDimension(R.dimen.text_size_chart_value)
                set1.valueTextColor = ContextCompat.getColor(chart.context, R.color.gray)
                set2 = chart.data.getDataSetByIndex(1) as BarDataSet
                set2.valueTextSize = chart.resources.getDimension(R.dimen.text_size_chart_value)
                set2.valueTextColor = ContextCompat.getColor(chart.context, R.color.gray)
                set1.setValues(weightValues)
                set2.setValues(bmiValues)
            } else {
                set1 = BarDataSet(weightValues, getString(R.string.text_weight))
                set1.valueTextColor = ContextCompat.getColor(chart.context, R.color.gray)
                set1.valueTypeface = Typeface.DEFAULT_BOLD
                set1.valueTextSize = chart.resources.getDimension(R.dimen.text_size_chart_value)
                set1.color = ContextCompat.getColor(chart.context, R.color.colorSys)
                val bmiLabel = getString(R.string.text_bmi)
                set2 = BarDataSet(bmiValues, bmiLabel)
                set2.valueTextSize = chart.resources.getDimension(R.dimen.text_size_chart_value)
                set2.valueTypeface = Typeface.DEFAULT_BOLD
                set2.color = ContextCompat.getColor(chart.context, R.color.colorDia)
                set2.valueTextColor = ContextCompat.getColor(chart.context, R.color.gray)
                val data = BarData(set1, set2)
                data.setValueFormatter(LargeValueFormatter())
                chart.data = data
            }
            // Both notifications make the chart recompute its bounds before the bar layout below
            // is applied.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            // specify the width each bar should have
            chart.data.setBarWidth(0.4f)
            chart.xAxis.axisMinimum = 0f
            // place the weight and BMI bars of each entry side by side
            chart.groupBars(0f, 0.08f, 0.06f)

            // With a group width of 1.0, five records give an axis from 0 to 5.
            chart.xAxis.axisMaximum = chart.data.getGroupWidth(0.08f, 0.06f) * filteredData.size + 0
            // Gets the same date-sorted list whose indexes are the x positions, so labels line up
            // with their bars.
            chart.xAxis.valueFormatter = DateAxisFormatter(
                1,
                filteredData
            )

            // restrict the x-axis range
            chart.setVisibleXRangeMaximum(4f)
            // Minimum and maximum are both 4, so four groups always fill the view and longer
            // histories scroll.
            chart.setVisibleXRangeMinimum(4f)
            // Int minus Float gives size − 1 as a Float, which moves the view toward the last,
            // newest group.
            chart.moveViewToX(filteredData.size - 1.toFloat())
        }
        chart.invalidate()
    }

    override fun setupExtras() {
        if (AppPrefs.isNativeAdsHistory()) {
            // Preloading happens only when AppPrefs.isNativeAdsHistory() returns true.
            AdUnits.nativeHistoryPool.preload(this, 23000L, 2)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_nav_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The history item opens the list screen and then falls through to super, while home
        // finishes the activity and returns true.
        if (id == R.id.action_history) {
            val intent = Intent(this@BMIActivity, BMIHistoryActivity::class.java)
            startActivity(intent)
        } else if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupListeners() {
        lifecycleScope.launch { loadLatestBmiData() }
    }

    private suspend fun setValues(latestLog: List<BmiModel>) {

        // Copies the emitted list, so later changes to the repository's list do not reach entries;
        // the adapter then receives this same copy.
        entries = ArrayList(latestLog)
        adapter?.setItems(entries)
        updateChart()
        updateSummary()
    }

    override fun setupObservers() {
        binding.viewMoreAction.setOnClickListener(
            View.OnClickListener {
                val intent = Intent(this@BMIActivity, BMIHistoryActivity::class.java)
                startActivity(intent)
            })
        binding.addTrackerAction.setOnClickListener(
            View.OnClickListener { AlertUtils.openAddScreen(this@BMIActivity) })
        binding.nextAction.setOnClickListener {
            // With four labels, pressing next at index 3 wraps to 0.
            selectedIndex++
            if (selectedIndex >= classifyArrays.size) {
                selectedIndex = 0
            }

            updateSummary()
        }
        binding.previousAction.setOnClickListener {
            selectedIndex--
            if (selectedIndex < 0) {
                // Pressing previous at index 0 wraps to the last label.
                selectedIndex = classifyArrays.size - 1
            }

            updateSummary()
        }
    }

    companion object {
        /**
         * Starts the summary on the first label in classify_arrays.
         */
        const val DEFAULT_TAB = 0
    }
}
