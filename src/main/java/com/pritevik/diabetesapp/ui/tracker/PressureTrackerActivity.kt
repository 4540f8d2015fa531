/*
 * Displays a list of readings with systolic, diastolic and pulse values, a grouped two-series bar
 * chart of systolic and diastolic values, and a summary panel that cycles through the modes listed
 * in a string array. initViews builds the list adapter, loads the mode array, and styles the
 * chart. setupObservers then collects the view model's flow. Each non-null emission replaces
 * `readings`, hands it to the adapter and redraws both the chart and the summary. The next and
 * previous buttons step `selectedIndex` with wrap-around and refresh only the summary, so the
 * chart and list stay unchanged.
 */
package com.pritevik.diabetesapp.ui.tracker

import android.content.Intent
import android.graphics.Typeface
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.ActivityTrackerBinding
import app.glucose.model.TrackerModel
import app.glucose.tasks.TrackerRepository
import app.history.DateAxisFormatter
import app.history.HistoryAdapter
import app.ui.base.BaseActivity
import app.ads5.AdUnits
import app.settings.AppPrefs
import app.flow.ActionLambda
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity
import com.pritevik.diabetesapp.R
import com.pritevik.diabetesapp.ui.pressure_history.HistoryActivity
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.utils.Utils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PressureTrackerActivity : BaseActivity<ActivityTrackerBinding>() {
    private val viewModel by viewModels<TrackerRepository>()
    /**
     * Index into classifyArrays that picks the summary mode. It starts at the first entry and is
     * kept in range by selectNext and selectPrevious.
     */
    private var selectedIndex = DEFAULT_INDEX
    /**
     * Empty until the first non-null emission, then replaced as a whole each time. updateSummary,
     * updateChart and the adapter all read it.
     */
    private var readings = arrayListOf<TrackerModel>()
    private lateinit var adapter: HistoryAdapter
    /**
     * Must be loaded before the first updateSummary call, because that call indexes into it
     * straight away.
     */
    private lateinit var classifyArrays: Array<String>

    override fun createBinding(): ViewBinding  = ActivityTrackerBinding.inflate(layoutInflater)

    override fun initViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setToolbarTitle(getString(R.string.pressure_tracker))
        with(binding.recyclerView)
        {
            setHasFixedSize(true)
            // Qualified with the activity because, inside with(recyclerView), a bare `adapter`
            // resolves to RecyclerView's own property. The field is kept so the observer can call
            // setItems later.
            this@PressureTrackerActivity.adapter = HistoryAdapter(
                context, {
                    ActionLambda(11, this@PressureTrackerActivity).invoke(it)
                    }, 2)
            this.adapter = this@PressureTrackerActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Has to run before updateSummary. Reading the lateinit array earlier would throw
        // UninitializedPropertyAccessException.
        classifyArrays = resources.getStringArray(R.array.classify_arrays)
        updateSummary()
        with(binding.chart) {
            description.isEnabled = false
            setTouchEnabled(true)
            isScaleEnabled = false
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)

            legend.apply {
                this.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                this.orientation = Legend.LegendOrientation.HORIZONTAL
                this.setDrawInside(true)
                isWordWrapEnabled = true
                this.xEntrySpace = Utils.convertDpToPixel(10f)
                this.yEntrySpace = Utils.convertDpToPixel(0f)
            }

            xAxis.apply {

                this.granularity = 1f
                this.setDrawGridLines(true)
                this.isGranularityEnabled = true

                this.position = XAxis.XAxisPosition.BOTTOM

                textColor = ContextCompat.getColor(context, R.color.gray)
                textSize =
                    resources.getDimension(R.dimen.text_size_chart)

                this.setDrawGridLines(false)
                this.setDrawAxisLine(false)
            }
            axisLeft.apply {
                valueFormatter = DefaultValueFormatter(0)
                this.setDrawGridLines(true)

                this.setDrawAxisLine(false)
                // Asks for about two labels without forcing that exact count.
                this.setLabelCount(2, false)

                textColor = ContextCompat.getColor(context, R.color.gray)
                textSize =
                    resources.getDimension(R.dimen.text_size_chart)

                this.spaceTop = 35f
                // Fixes the top of the left axis at 300 while the minimum is still computed from
                // the data.
                this.axisMaximum = 300f
                this.resetAxisMinimum()
            }

            setExtraBottomOffset(40f)

            setExtraLeftOffset(15f)
            axisRight.isEnabled = false
            setNoDataText(context.getString(R.string.text_no_data))
            setNoDataTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray
                )
            )
        }
        // On first layout readings is still empty, so this only clears the chart and shows the
        // no-data text.
        updateChart()
    }

    private fun updateSummary() {
        // The mode label is set before the empty check, so an empty list still shows which mode is
        // selected.
        binding.classifyText.text=classifyArrays[selectedIndex]
        if (readings.isNotEmpty()) {
            val selected = binding.classifyText.text
            // The mode is found by comparing the displayed text with four string resources. If an
            // array entry matches none of them, the three value fields keep their previous text.
            when (selected) {
                resources.getString(R.string.text_max) -> {
                    // Each column is picked on its own, so the maximum systolic and the maximum
                    // diastolic may come from different readings.
                    binding.sysValueText.text = readings.maxByOrNull { it.systolic }?.systolic?.toString() ?: "0"
                    binding.diaValueText.text =
                        readings.maxByOrNull { it.diastolic }?.diastolic?.toString() ?: "0"
                    binding.pulValueText.text = readings.maxByOrNull { it.pulse }?.pulse?.toString() ?: "0"
                }

                resources.getString(R.string.text_min) -> {
                    binding.sysValueText.text =
                        readings.minByOrNull { it.systolic }?.systolic?.toString() ?: "0"
                    binding.diaValueText.text =
                        readings.minByOrNull { it.diastolic }?.diastolic?.toString() ?: "0"
                    binding.pulValueText.text = readings.minByOrNull { it.pulse }?.pulse?.toString() ?: "0"
                }

                resources.getString(R.string.text_average) -> {
                    // Sums are integers and are divided with integer division, so results are
                    // truncated. For example, systolic 120 and 125 give 245 / 2 = 122. The
                    // isNotEmpty check guarantees the size is not zero.
                    var sysSum = 0
                    var diaSum = 0
                    var pulSum = 0
                    for (item in readings) {
                        sysSum += item.systolic
                        diaSum += item.diastolic
                        pulSum += item.pulse
                    }
                    binding.sysValueText.text = (sysSum / readings.size).toString()
                    binding.diaValueText.text = (diaSum / readings.size).toString()
                    binding.pulValueText.text = (pulSum / readings.size).toString()
                }

                resources.getString(R.string.text_latest) -> {
                    // Latest means the last element in the list's own order, not the newest date.
                    // The chart sorts by date separately.
                    binding.sysValueText.text =
                        readings.lastOrNull()?.systolic?.toString() ?: "0"
                    binding.diaValueText.text = readings.lastOrNull()?.diastolic?.toString() ?: "0"
                    binding.pulValueText.text = readings.lastOrNull()?.pulse?.toString() ?: "0"
                }
            }
        }
        else{
            // With no readings, every mode shows zeros.
            binding.sysValueText.text = "0"
            binding.diaValueText.text = "0"
            binding.pulValueText.text = "0"
        }
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            // collectLatest cancels any unfinished handling of an older emission when a newer one
            // arrives.
            viewModel.observeTrackers().collectLatest { data ->
                // The flow holds null until the first query result arrives.
                if (data != null) {
                    @Suppress("UNCHECKED_CAST")
                    readings = ArrayList(data as List<TrackerModel>)
                    adapter.setItems(readings)
                    updateChart()
                    updateSummary()
                }
            }
        }
    }

    override fun setupListeners() {
        binding.viewMoreAction.setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }
        binding.addTrackerAction.setOnClickListener {
            resultLauncher.launch(Intent(this, AddPressureActivity::class.java))
        }
        binding.nextAction.setOnClickListener { selectNext() }
        binding.previousAction.setOnClickListener { selectPrevious() }
    }
    fun updateChart() {
        // Drops whatever the chart held before. With no readings, only the invalidate at the end
        // runs, and the no-data text is shown.
        binding.chart.clear()
        if (readings.isNotEmpty()) {
            // Sorting by date makes bar index i stand for sorted[i]. The same list goes to
            // DateAxisFormatter, so the labels line up with the bars.
            val sorted = readings.sortedBy { it.date }
            val yValueSys = arrayListOf<BarEntry>()
            val yValueDia = arrayListOf<BarEntry>()
            // Bar x equals the position in date order. For example, three readings give x values
            // 0, 1 and 2, with the same x for the systolic and diastolic bar of each reading.
            sorted.forEachIndexed { index, item ->
                yValueSys.add(BarEntry(index.toFloat(), item.systolic.toFloat()))
                yValueDia.add(BarEntry(index.toFloat(), item.diastolic.toFloat()))

            }
            if (binding.chart.data != null &&
                binding.chart.barData.dataSetCount > 0
            ) {
                (binding.chart.barData.getDataSetByIndex(0) as BarDataSet)
                    .also {
                        it.valueTextSize =
                            binding.chart.resources.getDimension(R.dimen.text_size_chart_value)
                        it.valueTextColor =
                            ContextCompat.getColor(
                                binding.chart.context,
                                R.color.gray
                            )
                    }
                (binding.chart.barData.getDataSetByIndex(1) as BarDataSet)
                    .also {
                        it.valueTextSize =
                            binding.chart.resources.getDimension(R.dimen.text_size_chart_value)
                        it.valueTextColor =
                            ContextCompat.getColor(
                                binding.chart.context,
                                R.color.gray
                            )
                    }

                (binding.chart.barData.getDataSetByIndex(0) as BarDataSet)
                    .also {
                        it.values = yValueSys
                        it.notifyDataSetChanged()
                    }
                (binding.chart.barData.getDataSetByIndex(1) as BarDataSet)
                    .also {
                        it.values = yValueDia
                        it.notifyDataSetChanged()
                    }
                with(binding.chart) {
                    barData.notifyDataChanged()
                    notifyDataSetChanged()
                }
            } else {
                // Systolic is created first and diastolic second. That order makes them data sets
                // 0 and 1, which the in-place branch above relies on, and fixes their order inside
                // each group.
                val setSys = BarDataSet(
                    yValueSys,
                    getString(R.string.text_systolic)
                )
                    .apply {
                        this.valueTextColor = ContextCompat.getColor(binding.chart.context,
                            R.color.gray)
                        this.valueTypeface = Typeface.DEFAULT_BOLD
                        this.valueTextSize =
                            binding.chart.resources.getDimension(R.dimen.text_size_chart_value)
                        color = ContextCompat.getColor(binding.chart.context, R.color.colorSys)
                    }
                val setDia = BarDataSet(
                    yValueDia,
                    getString(R.string.text_diastolic)
                )
                    .apply {
                        valueTextSize =
                            binding.chart.resources.getDimension(R.dimen.text_size_chart_value)
                        valueTypeface = Typeface.DEFAULT_BOLD
                        color = ContextCompat.getColor(binding.chart.context, R.color.colorDia)
                        valueTextColor =
                            ContextCompat.getColor(
                                binding.chart.context,
                                R.color.gray
                            )
                    }
                val data = BarData(setSys, setDia)
                // Bar value labels are drawn with zero decimal places.
                data.setValueFormatter(DefaultValueFormatter(0))

                binding.chart.data = data
            }
            val barWidth = 0.4f
            // The bar width is set before groupBars because grouping computes bar positions from
            // this width.
            binding.chart.barData.barWidth = barWidth
            binding.chart.xAxis.resetAxisMinimum()
            // Arguments are fromX 0, groupSpace 0.08 and barSpace 0.06. Group width is 2 × (0.4 +
            // 0.06) + 0.08 = 1.0, so group i covers [i, i + 1) and matches the granularity of 1
            // used for the date labels.
            binding.chart.groupBars(0f, 0.08f, 0.06f)
            with(binding.chart.xAxis) {
                // group width: data sets * (bar width + bar space) + group space
                axisMaximum = 0 + ((binding.chart.barData.dataSets.size.toFloat() *
                        (binding.chart.barData.barWidth + 0.06f)) + 0.08f) * sorted.size.toFloat()
                valueFormatter = DateAxisFormatter(2, sorted)
            }
            with(binding.chart) {
                // Setting both minimum and maximum to 4 locks the view to four x-units, which is
                // about four readings at once. Any further readings are reached by scrolling.
                setVisibleXRangeMaximum(4f)
                setVisibleXRangeMinimum(4f)
                // Scrolls so the newest reading by date is in view. For example, 10 readings move
                // the view to x = 9.
                moveViewToX(sorted.size.toFloat()-1)
            }

        }
        // Runs in both the empty and the non-empty case, so clearing the chart is also redrawn.
        binding.chart.invalidate()
    }
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            viewModel.observeTrackers()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed. The Activity Result API requires this before the activity starts. The callback
     * ignores the result.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    /**
     * With 4 modes, indices 0 to 2 step up by one and index 3 wraps back to 0.
     */
    private fun selectNext() {
        val arrayLength = classifyArrays.size - 1
        selectedIndex = if (selectedIndex in (DEFAULT_INDEX..<arrayLength)) {
            selectedIndex + 1
        } else {
            0
        }
        updateSummary()
    }

    /**
     * With 4 modes, indices 1 to 3 step down by one and index 0 wraps to the last index, 3.
     */
    private fun selectPrevious() {
        val arrayLength = classifyArrays.size - 1
        selectedIndex = if (selectedIndex in (1..arrayLength)) {
            selectedIndex - 1
        } else {
            arrayLength
        }
        updateSummary()
    }

    override fun setupExtras() {
        // The preload runs only when AppPrefs reports a first run. Otherwise this method does
        // nothing.
        if (AppPrefs.isFirstRun()) {
            // Preloads the info interstitial (23 s timeout, 2 retries), as BMIActivity preloads its
            // native pool.
            AdUnits.intersInfoPool.preload(this, 23000L, 2)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_nav_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After starting the history screen, this falls through to the super call for its
            // return value instead of returning true.
            R.id.action_history -> {
                val intent = Intent(this@PressureTrackerActivity, HistoryActivity::class.java)
                startActivity(intent)

            }
            android.R.id.home -> {
                // The toolbar up arrow, enabled in initViews, closes this screen.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    companion object{
        /**
         * Selects the first summary mode and is also the lower bound of the range check in
         * selectNext.
         */
        const  val DEFAULT_INDEX = 0
    }
}
