package app.glucose.tasks

import app.data.TrackerDao
import app.glucose.model.TrackerModel

class ProcessReadingJob(
    private val dao: TrackerDaoHolder,
    private val reading: TrackerModel
) {

    /**
     * Only trackerId is passed, whereas RemoveReadingJob sends the whole model.
     */
    suspend fun run() {
        (dao.repository.c as TrackerDao).processReading(reading.trackerId)
    }
}
