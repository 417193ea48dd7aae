package app.blob.dev

import app.compose.text.f1_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Selects the first device, or, when several are known, the first one whose flow
 * first emits true; then launches [FlowCollectCoroutine].
 */
class PrimaryDeviceSelector(
    @JvmField val owner: AlleTroDevViewModel,
    completion: Continuation?,
) : SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * iterator, candidate and holder are saved before each suspension so that a resume continues
     * with the next device.
     */
    lateinit var iterator: Iterator<*>

    @JvmField
    var candidate: Any? = null
    lateinit var holder: AlleTroDevViewModel

    @JvmField
    var stage: Int = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return PrimaryDeviceSelector(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation) as PrimaryDeviceSelector).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val stage = this.stage
        run selection@{
            val holder: AlleTroDevViewModel
            var found: Any?
            val iterator: Iterator<*>
            var matched: Boolean
            // Stage 1 means a resume: the saved state is restored and result is the first value
            // from the last candidate's flow.
            if (stage != 0) {
                if (stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                holder = this.holder
                found = this.candidate
                iterator = this.iterator
                db.d.F0(result)
                matched = result as Boolean
            } else {
                db.d.F0(result)
                holder = owner
                val value = holder.deviceRepository.u.value as List<*>
                // The result of z0 is set before any flow is checked. With zero or one device that
                // value is final.
                holder.selectedDevice = kotlin.collections.x_2.z0(value) as bd.a_2?
                if (value.size <= 1) {
                    return@selection
                }
                iterator = value.iterator()
                found = null
                matched = false
            }
            // Devices are tried in list order. The first whose flow's first value is true is
            // selected.
            while (!matched) {
                if (!iterator.hasNext()) {
                    // If no device yields true, this throws. selectedDevice keeps the value set
                    // earlier and no collector is launched.
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
                found = iterator.next()
                val flow = (found as bd.a_2).G()
                this.iterator = iterator
                this.candidate = found
                this.holder = holder
                // stage becomes 1 only right before S may suspend, so a fresh call always takes
                // the stage-0 path.
                this.stage = 1
                val first = f1_2.S(flow, this)
                if (first === suspended) {
                    return suspended
                }
                matched = first as Boolean
            }
            holder.selectedDevice = found as bd.a_2?
        }
        val owner = this.owner
        // Reached on both paths, whether from the early exit or after a match, so
        // FlowCollectCoroutine starts once per run.
        uk.e.D(sa.a_2.Q(owner), null, null, FlowCollectCoroutine(owner, null), 3)
        return Unit
    }
}
