package app.glucose.tasks

import app.data.TrackerDao
import app.glucose.model.TrackerModel

class RemoveReadingJob(
    private val dao: TrackerDaoHolder,
    private val reading: TrackerModel
) {

    /**
     * The full TrackerModel goes to removeReading, not only its trackerId.
     */
    suspend fun run() {
        (dao.repository.c as TrackerDao).removeReading(reading)
    }
}
