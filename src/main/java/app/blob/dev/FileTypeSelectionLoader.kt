package app.blob.dev

import androidx.compose.material.k4_2
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ln.x_2
import app.compose.i1_2

/** Suspends on [source], then resets the selected blob file type. */
class FileTypeSelectionLoader(
    @JvmField val source: k4_2,
    @JvmField val selectedType: i1_2,
    completion: on.e?,
) : qn.i_2(2, completion), wn.e {
    /**
     * 0 means not yet started and 1 means waiting on source.d. Any other value on resume throws.
     */
    @JvmField
    var stage: Int = 0

    /**
     * value is ignored, and a fresh instance starts at stage 0.
     */
    override fun create(value: Any?, completion: on.e): on.e {
        return FileTypeSelectionLoader(source, selectedType, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as on.e) as FileTypeSelectionLoader).invokeSuspend(x_2.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val stage = this.stage
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            db.d.F0(result)
        } else {
            db.d.F0(result)
            // stage is set before source.d is called, so a resume lands in the stage-1 branch.
            this.stage = 1
            if (source.d(this) === suspended) {
                return suspended
            }
        }
        // Reached both when source.d returns at once and after a resume. Either way the type is
        // reset to DEFAULT.
        val types = AlleTroFileTypes.DEFAULT
        selectedType.value = types
        return x_2.a
    }
}
