// activity-compose's LocalActivityResultRegistryOwner: a is the CompositionLocal it reads (LocalComposition, which
// the library keeps private, so it is read once by reflection; a local nobody provides stands in if that fails).
package i

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalOf

object j_2 {
    @JvmField
    val a: CompositionLocal<ActivityResultRegistryOwner?> = try {
        val field = LocalActivityResultRegistryOwner::class.java.getDeclaredField("LocalComposition")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        field.get(null) as CompositionLocal<ActivityResultRegistryOwner?>
    } catch (exception: ReflectiveOperationException) {
        compositionLocalOf { null }
    }
}
