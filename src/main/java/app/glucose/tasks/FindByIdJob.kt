package app.glucose.tasks

import app.data.RecordDao
import app.glucose.model.RecordModel

class FindByIdJob(
    private val dao: RecordDaoHolder,
    private val key: RecordModel
) {

    /**
     * Only the title of key is used as the lookup value.
     */
    suspend fun run() {
        (dao.repository.c as RecordDao).findById(key.title)
    }

}
