package app.firmware

import app.ble.device.SetMessageIdAndSend
import flowtimeout.collectValue
import flowutil.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.background.SwitchedFlowCollector
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SynchronousJobQueueExecutor {
    var deviceReadyAndBondedScope: CoroutineScope? = null
    private val queue = ConcurrentLinkedQueue<Pair<Int, suspend (Int) -> Any?>>()
    /**
     * Holds only the latest published pair, so each new result overwrites the one before it.
     */
    private val outputFlow = MutableStateFlow<Pair<Int, Result<Any?>>?>(null)
    /**
     * Ids start at 1 and are unique for each submit call.
     */
    private val jobIdAtomicInteger = AtomicInteger(1)

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        @JvmStatic suspend fun processQueue(executor: SynchronousJobQueueExecutor) = executor.runIt()
    }

    // Runs the queued jobs one after another and publishes each result under its job id
    private suspend fun runIt() {
        while (true) {
            queue.poll()?.let { pair ->
                outputFlow.value = pair.first to runCatching { pair.second.invoke(pair.first) }
            }

            // Sleeps when the queue is empty so the loop doesn't spin; otherwise it only yields
            // between jobs.
            if (queue.size == 0) {
                delay(100)
            } else {
                yield()
            }
        }
    }

    /** Serializes the jobs given to [execute]. */
    private val executeLock = Mutex()

    /**
     * Runs [block] after every block given earlier has finished, so blocks never overlap; returns
     * what [block] returns.
     */
    suspend fun <T> execute(block: suspend () -> T): T = executeLock.withLock { block() }

    /** Lets one [submit] call wait for its result at a time. */
    private val submitLock = Mutex()

    internal suspend fun submit(command: SetMessageIdAndSend): Result<Any?> {
        check(deviceReadyAndBondedScope != null) { "deviceReadyAndBondedScope must not be null. Call SynchronousJobQueueExecutor.onDeviceReadyAndBonded() first" }
        return submitLock.withLock {
            var deferred: Any? = null
            val jobId = jobIdAtomicInteger.getAndIncrement()
            val job = deviceReadyAndBondedScope?.launch {
                // Waits for the result published under this job id
                deferred = SwitchedFlowCollector(
                    BufferedFlow(outputFlow.toFlow(), jobId, 0),
                    10
                ).collectValue(120_000L)
            }
            val pair: Pair<Int, suspend (Int) -> Any?> = jobId to command::run
            queue.offer(pair)
            job?.join()
            // Null means no result arrived within 120000 ms. The job is removed from the queue if it
            // hasn't been taken yet, and a timeout failure is returned.
            val result = deferred as Result<Any?>?
            if (result != null) {
                result
            } else {
                queue.remove(pair)
                Result.failure(
                    TimeoutException("jobId $jobId failed waiting for 120000ms")
                )
            }
        }
    }
}
