/*
 * Runs one deferred node call: invoke asks provider, cast to x0_2, for a kind, finds the next node
 * of that kind from measureScope, and passes it with the stored values to node.a1.
 */
package androidx.compose.ui.node

import app.util.ActivityZipUtils
import modifier.NodeLink

class z0_2(
    val node: c1_2,
    val measureScope: NodeLink,
    val provider: y0_2,
    val packedSize: Long,
    val callback: p_2,
    val animate: Boolean,
    val force: Boolean
) : () -> Unit {
    override fun invoke() {
        val kind = (provider as x0_2).s()
        node.a1(
            ActivityZipUtils.nextNodeOfKind(measureScope, kind),
            provider,
            packedSize,
            callback,
            animate,
            force
        )
    }
}
