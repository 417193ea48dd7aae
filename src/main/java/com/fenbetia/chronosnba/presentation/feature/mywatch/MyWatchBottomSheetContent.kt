/*
 * Sheet body that Compose invokes with a ColumnScope, a Composer and a change mask, and that draws
 * MyWatchFragment.SheetContent with a close callback built from the close state. The constructor's
 * MutableState is kept only as a read-only State. The callback is made by v1_2 and stored in the
 * composer's remembered slot, so recompositions hand SheetContent the same callback object.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.CoroutineScope as c0_2
import app.integration.s_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.compose3.v1_2

class MyWatchBottomSheetContent(
    private val fragment: MyWatchFragment,
    private val state: ModalBottomSheetState,
    private val it: MutableState<Any?>,
    private val scope: c0_2,
    close: MutableState<Any?>
) : (ColumnScope, Composer, Int) -> Unit {
    private val close: State<Any?> = close

    override fun invoke(sheet: ColumnScope, composer: Composer, changed: Int) {
        // When the mask test on changed passes and the composer reports skipping, the group is
        // skipped and no callback is read or built.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            // The close callback is remembered and only recreated when the close state changes
            composerImpl.startReplaceableGroup(1157296644)
            val closeChanged = composerImpl.changed(close)
            var onClose = composerImpl.rememberedValue()
            // A new callback is built when close changed or when the remembered value is identical
            // to s_2.e_2; otherwise the stored one is reused.
            if (closeChanged || onClose === s_2.e_2) {
                onClose = v1_2(close, 9)
                composerImpl.updateRememberedValue(onClose)
            }
            composerImpl.endReplaceableGroup()
            // rememberedValue returns Any?, so the callback is cast unchecked to () -> Unit before
            // it is passed on.
            @Suppress("UNCHECKED_CAST")
            MyWatchFragment.SheetContent(fragment, state, it, scope, onClose as () -> Unit, composerImpl, 33336)
        }
    }
}
