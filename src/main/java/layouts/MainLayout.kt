package layouts

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.tissotwatches.smartwatch.solar.R

/**
 * The main screen: [topBar], then the navigation host of layout activity_main (the screens of the
 * main graph, found by MainActivity through R.id.nav_host_fragment), then [bottomBar] under it.
 * The host view is inflated once, with the activity's context, so its NavHostFragment is added to
 * the activity's fragment manager.
 */
@Composable
fun MainLayout(
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        topBar()
        AndroidView(
            factory = { context -> LayoutInflater.from(context).inflate(R.layout.activity_main, null, false) },
            modifier = Modifier.weight(1f).fillMaxWidth(),
        )
        bottomBar()
    }
}
