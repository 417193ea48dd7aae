/*
 * Filters general log packets at one of four stages, chosen by tag, and passes the ones that
 * survive to downstream. Stage 0 keeps packets whose first byte equals the data source code. Stage
 * 1 keeps packets whose op code marks a first or continued page. Stage 2 forwards only once the
 * service's logData is full. Any other tag emits the gathered data in place of the value. The
 * service's dataSource and logData are the only shared state these stages read.
 */
package generallog

import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import app.logging.TogLogger

/**
 * Collector behind one stage of the general log packet flow; [tag] selects the stage.
 */
class GeneralLogFlowCollector(
    val downstream: FlowCollector<*>,
    val service: GeneralLogTransferService,
    val tag: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                value as ByteArray
                // An empty array throws here, because first() needs an element.
                val matched = value.first() == service.dataSource.code.toByte()
                TogLogger.logInfo(
                    TogPrivacy.N,
                    "GENERAL LOG received first page for dataSource=" +
                        "${service.dataSource.name}(${service.dataSource.code}), " +
                        "pass filter=$matched"
                )
                if (matched) (downstream as FlowCollector<Any?>).emit(value)
            }

            1 -> {
                value as ByteArray
                TogLogger.logInfo(TogPrivacy.N, "GENERAL LOG get potential first or continue page")
                // A packet of two bytes or fewer makes parseOpCode throw, so it never reaches
                // downstream.
                val opCode = GeneralLogTransferService.parseOpCode(service, value)
                val passes = when (opCode) {
                    GeneralLogTransferCommonOpCodeCtrl.WHOLE_DATA_IN_ONE_PACKET,
                    GeneralLogTransferCommonOpCodeCtrl.BEGINNING_OF_DATA,
                    GeneralLogTransferCommonOpCodeCtrl.BEGINNING_OF_LONG_DATA,
                    GeneralLogTransferCommonOpCodeCtrl.CONTINUED_DATA,
                    -> true

                    else -> false
                }
                if (passes) (downstream as FlowCollector<Any?>).emit(value)
            }

            2 -> {
                val log = service.logData
                // logData must be assigned before this stage runs; if size is 100, nothing is
                // forwarded until data holds at least 100 entries.
                if (log.data.size >= log.size) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                TogLogger.logInfo(TogPrivacy.N, "GENERAL LOG Get data complete")
                (downstream as FlowCollector<Any?>).emit(service.logData.data)
            }
        }
    }
}
