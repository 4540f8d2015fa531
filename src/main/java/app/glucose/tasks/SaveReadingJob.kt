package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel

class SaveReadingJob(
    private val database: DaoHolder,
    private val reading: BmiModel
) {

    /**
     * Only the reading's bmiId goes to insertReading, not the whole model.
     */
    suspend fun run() {
        (database.repository.c as BmiDao).insertReading(reading.bmiId)
    }
}
