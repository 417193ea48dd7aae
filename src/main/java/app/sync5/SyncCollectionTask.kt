package app.sync5

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName

/**
 * Reads a whole app data collection of one user, page by page (limit/skip), and hands back every
 * document converted to its sync model, in server order. The first failed page ends the read and
 * its ErrorResult is returned; nothing read before it is kept.
 *
 * hikeId narrows the read to the documents of one activity (null reads the whole collection),
 * pageSize defaults to [DEFAULT_PAGE_SIZE], firstSkip to 0, and alreadyRead holds documents read
 * before (null for none); the pages read here are appended to them.
 */
class SyncCollectionTask(
    private val client: SyncClient,
    private val collectionName: SyncCollectionName,
    private val userId: Int,
    private val hikeId: String?,
    private val pageSize: Int?,
    private val firstSkip: Int?,
    private val alreadyRead: List<Any?>?,
) : suspend () -> ApiResult<List<Any?>> {

    override suspend fun invoke(): ApiResult<List<Any?>> {
        val limit = pageSize ?: DEFAULT_PAGE_SIZE
        var skip = firstSkip ?: 0
        val documents = ArrayList<Any?>(alreadyRead ?: emptyList())
        while (true) {
            val page = FetchPageCoroutine(client, collectionName, userId, hikeId ?: "", limit, skip).run()
            when (page) {
                is SuccessResult<*> -> {
                    val items = page.value as? List<*> ?: emptyList<Any?>()
                    documents.addAll(items)
                    // A short page is the last one.
                    if (items.size < limit) {
                        return SuccessResult(documents)
                    }
                    skip += items.size
                }
                is ErrorResult<*> -> return ErrorResult(page.message, page.cause, page.code, page.body)
                else -> return ErrorResult("Unexpected page result: $page")
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 100
    }
}
