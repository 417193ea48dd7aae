package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.EndAfter
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.ForceGameOver
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.StartAfter

// Bottom-sheet pickers of the developer menu's fake NBA game: one row per choice, then a Cancel
// row. A tap on a choice hands it to the callback, which stores it and closes the sheet; Cancel
// closes the sheet without a change.

@Composable
fun EndAfterPicker(onEndAfterSelected: (EndAfter) -> Unit, onDismiss: () -> Unit) {
    ChoicePicker("Game ends", EndAfter.entries, { it.text }, onEndAfterSelected, onDismiss)
}

@Composable
fun StartAfterPicker(onStartAfterSelected: (StartAfter) -> Unit, onDismiss: () -> Unit) {
    ChoicePicker("Game starts", StartAfter.entries, { it.text }, onStartAfterSelected, onDismiss)
}

@Composable
fun ForceGameOverPicker(onEvent: (ForceGameOver) -> Unit, onDismiss: () -> Unit) {
    ChoicePicker("Force game over", ForceGameOver.entries, { it.text }, onEvent, onDismiss)
}

@Composable
private fun <T> ChoicePicker(
    title: String,
    choices: List<T>,
    label: (T) -> String,
    onSelected: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        choices.forEach { choice ->
            Text(
                text = label(choice),
                modifier = Modifier.fillMaxWidth().clickable { onSelected(choice) }.padding(16.dp),
            )
        }
        Divider()
        Text(
            text = "Cancel",
            modifier = Modifier.fillMaxWidth().clickable { onDismiss() }.padding(16.dp),
        )
    }
}
