/*
 * Builds the blob developer screen in Compose: a scrolling column with a titled header, a spacer
 * and the fragment's own content. Clicks go to AlleTroDevCallback codes or to
 * ScreenEffectLauncher, so the behaviour lives outside these composables.
 */
package app.blob.dev

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.tissotwatches.smartwatch.solar.R
import app.permission.ScreenEffectLauncher
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

@Composable
private fun AlleTroDevScreen(
    blobInfo: AlleTroDevUiState,
    fragment: AlleTroDevFragment,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // Padding comes before verticalScroll, so the 16 dp sides and the 15 dp top stay fixed while
    // the content scrolls inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = 15.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The back click is callback action 6, which sends a back press through the activity's
        // dispatcher.
        com.bumptech.glide.d.z(
            "Blob Dev Mode",
            onBackClick = AlleTroDevCallback(6, fragment)
        )

        Spacer(modifier = Modifier.height(20.dp))

        AlleTroDevFragment.AlleTroContent(fragment, blobInfo, scope, state)
    }
}


@Composable
fun BlobFileSection(
    blobInfo: AlleTroDevUiState,
    fragment: AlleTroDevFragment,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // Both rows share this one painter.
    val iconPainter = com.bumptech.glide.c.L(R.drawable.ic_arrow_right)

    // Tapping the file name runs action 0, the file picker.
    mmi.textLeftRight(
        "Blob file",
        blobInfo.blobFileName,
        icon = iconPainter,
        onClick = AlleTroDevCallback(
            0,
            fragment
        )
    )

    Divider(color = AppTheme.colors.divider)

    // The value shown is fileType's toString; the click passes code 3 with the sheet state and
    // scope.
    mmi.textLeftRight(
        "File type",
        blobInfo.fileType.toString(),
        icon = iconPainter,
        onClick = ScreenEffectLauncher(3, state, scope)
    )
}
