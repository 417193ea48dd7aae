/*
 * Draws a time zone search sheet from the view model's UI state and sends searches back to it. The
 * state flow is collected, so each new state recomposes the sheet. The typed text lives in local
 * remembered state, seeded once from initialTextSearch. The keyboard's search action calls
 * searchTimezones, which either sets a character-missing error in the state or launches
 * LoadTimezones on the view model's scope. The results list, the note, the error dialog and the
 * loader then follow whatever state that produces.
 */
package addtimezone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.timezone2.AddTimezoneUIState
import app.timezone2.AddTimezoneViewModel
import app.timezone2.LoadTimezones
import app.timezone2.NewTimeZoneModel
import app.timezone2.ShowErrorDialog
import app.timezone2.TimezoneItemsContent
import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The add-timezone bottom sheet of the time zone list: a city search field, the cities found (a
 * tap adds one and closes the sheet through [onClose]), the "more results" note when the backend
 * has more than it sent, and the search's error dialog and loader.
 */
@Composable
fun TimezonesListFragment.AddTimezoneSheet(onClose: () -> Unit) {
    // viewModel belongs to the fragment receiver, so this sheet can only be composed from that
    // fragment type.
    val addTimezoneViewModel: AddTimezoneViewModel = viewModel.addTimezoneViewModel
    // The cast is unchecked. collectAsState subscribes for the life of this composition, and
    // .value is the state current at this recomposition.
    @Suppress("UNCHECKED_CAST")
    val uiState = (addTimezoneViewModel.uiStateFlow as kotlinx.coroutines.flow.StateFlow<AddTimezoneUIState>).collectAsState().value
    // remember keeps the typed text across recompositions. initialTextSearch is read only on the
    // first composition, so later changes to it do not reset the field.
    val query = remember { mutableStateOf(uiState.initialTextSearch) }

    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Typing only changes the local query; nothing is searched until the keyboard's search
        // action fires.
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.TimezoneListScreen_Placeholder_Search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { searchTimezones(addTimezoneViewModel, query.value) }),
        )
        if (uiState.isTooManyResultVisible) {
            Text(
                text = stringResource(R.string.TimezoneListScreen_Label_MoreResults),
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.body,
            )
        }
        @Suppress("UNCHECKED_CAST")
        val items = uiState.addTimezoneList as List<NewTimeZoneModel>
        LazyColumn(Modifier.fillMaxWidth()) {
            // There is one row per index of items, so the rows shown follow addTimezoneList in the
            // latest state.
            @Suppress("UNCHECKED_CAST")
            items(items.size, itemContent = TimezoneItemsContent(items, addTimezoneViewModel, onClose, 0)
                    as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
    ErrorDialog(addTimezoneViewModel, uiState)
    LoaderOverlay(uiState)
}

/** Searches the cities named [query]; an empty query asks for characters instead. */
fun searchTimezones(addTimezoneViewModel: AddTimezoneViewModel, query: String) {
    // isBlank also treats whitespace-only text such as "   " as empty, so it raises the error
    // rather than starting a search.
    if (query.isBlank()) {
        addTimezoneViewModel.updateState { state: Any? ->
            (state as AddTimezoneUIState).copy(isErrorDialogDisplayed = ShowErrorDialog(DialogErrorType.CHAR_MISSING))
        }
        return
    }
    // The search marks itself running in the state (isSearchDialogVisible), which shows the loader.
    addTimezoneViewModel.viewModelScope.launch {
        LoadTimezones(addTimezoneViewModel, query.trim())
    }
}
