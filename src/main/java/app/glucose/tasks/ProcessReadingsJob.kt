package app.glucose.tasks

import app.data.TrackerDao
import app.glucose.model.TrackerModel

class ProcessReadingsJob(
    private val dao: TrackerDaoHolder,
    private val reading: TrackerModel
) {

    suspend fun run() {
        // The one reading is wrapped in a single-element list for processReadings.
        val readings = listOf(reading)

        (dao.repository.c as TrackerDao).processReadings(readings)
    }
}
