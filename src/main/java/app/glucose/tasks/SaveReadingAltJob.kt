package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel

class SaveReadingAltJob(
    private val database: DaoHolder,
    private val reading: BmiModel
) {

    /**
     * Unlike SaveReadingJob, insertReadingAlt gets the whole model rather than its bmiId.
     */
    suspend fun run() {
        (database.repository.c as BmiDao).insertReadingAlt(reading)
    }
}
