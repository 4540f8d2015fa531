package app.glucose.tasks

import app.data.BmiDao
import app.glucose.model.BmiModel

class SaveReadingsListJob(
    private val database: DaoHolder,
    private val reading: BmiModel,
) {

    suspend fun run() {
        // Wraps the single reading in a one-element list for insertReadings.
        val target = listOf(reading)
        (database.repository.c as BmiDao).insertReadings(target)
    }
}
