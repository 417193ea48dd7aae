package app.view

import android.os.Parcelable
import android.util.SparseArray
import kotlin.jvm.internal.Lambda

// Clase para manejar el guardado del estado y las acciones de updateBlock, releaseBlock y resetBlock
// kind: 0 = guardar estado, 1 = release, 2 = reset, cualquier otro = update
class ViewHolderAction(val holder: ViewHolderState, val kind: Int) : Lambda<Any>(0), () -> Any {

    // Función principal que se ejecuta dependiendo de la acción especificada
    override fun invoke(): Any {
        // Only kind 0 returns a value, the saved SparseArray; every other kind runs runAction and
        // returns Unit.
        return when (kind) {
            0 -> {
                // Salvar estado jerárquico de la vista original
                val array = SparseArray<Parcelable>()
                holder.view.saveHierarchyState(array)
                array
            }
            1 -> {
                runAction()
            }
            2 -> {
                runAction()
            }
            else -> {
                runAction()
            }
        }
    }

    // Ejecutar la acción correspondiente
    fun runAction() {
        holder.view.apply {
            // Kind is checked again here, so a direct call with kind 0 falls into else and runs
            // updateBlock.
            when (kind) {
                1 -> {
                    // releaseBlock gets the view before holder.release() is called.
                    holder.releaseBlock(this)
                    holder.release()
                }
                2 -> holder.resetBlock(this)
                else -> holder.updateBlock(this)
            }
        }
    }
}
