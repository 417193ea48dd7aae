// R8-merged XML helper: n0 writes one element through the serializer (xml.writeElement); b shows a
// view binding's root in a composition (Compose's AndroidViewBinding, whose artifact the registry
// lacks: the same job through AndroidView).
package oa

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewbinding.ViewBinding
import org.xmlpull.v1.XmlSerializer
import xml.writeElement

object a_2 {
    @JvmStatic
    fun n0(serializer: XmlSerializer, name: String, content: (XmlSerializer) -> Unit) = serializer.writeElement(name, content)

    /**
     * AndroidViewBinding(factory, modifier, update): the binding [factory] inflates (into a frame,
     * not attached) is shown as a view of the composition (the binding kept as its root's tag), and [update] runs on it after each
     * recomposition. Bit 1 of [mask] keeps the default modifier, bit 2 the empty update.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        factory: Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding>,
        modifier: Modifier?,
        update: Function1<ViewBinding, Unit>?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val viewModifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier
        val onUpdate = if (mask and 4 != 0 || update == null) null else update
        val content: @Composable () -> Unit = {
            AndroidView(
                factory = { context ->
                    val parent = FrameLayout(context)
                    val binding = factory(LayoutInflater.from(context), parent, false)
                    binding.root.tag = binding
                    binding.root
                },
                modifier = viewModifier,
                update = { view ->
                    val binding = view.tag as ViewBinding
                    onUpdate?.invoke(binding)
                },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
