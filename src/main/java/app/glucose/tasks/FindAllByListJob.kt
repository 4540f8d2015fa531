package app.glucose.tasks

import app.data.RecordDao
import app.glucose.model.RecordModel

class FindAllByListJob(
    private val dao: RecordDaoHolder,
    private val items: ArrayList<RecordModel>
) {

    /**
     * The whole list goes to findAllByList in one call, empty or not.
     */
    suspend fun run() {
        (dao.repository.c as RecordDao).findAllByList(items)
    }

}
