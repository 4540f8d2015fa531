package app.glucose.tasks

import app.glucose.model.BloodSugarModel

class InsertAllJob(
    private val store: DaoHolder2,
    private val items: List<BloodSugarModel>
) {

    suspend fun run() {
        // Items are passed on unchanged; an empty list is forwarded as well.
        store.repository.i(items)
    }
}
