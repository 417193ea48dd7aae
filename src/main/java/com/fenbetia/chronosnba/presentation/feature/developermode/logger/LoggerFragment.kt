/*
 * Shows the view model's log lines in a Compose list, with a search field above it that narrows
 * the list as the user types. The query is held in rememberSaveable state, so it survives
 * configuration changes. Every recomposition re-filters the whole list case-insensitively against
 * that query. The list uses reverseLayout, so the first line sits at the bottom and the view
 * starts there. The explicit-Composer overload turns any elements into strings and reuses the same
 * content.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.logger.LoggerTexts as LoggerComposables
import app.logger.baseRegular
import app.logger.LoggerFragmentBase
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

class LoggerFragment : LoggerFragmentBase() {
    val logTag: String = "LoggerFragment"
    override val screenName: String?
        get() = null
    override val navigationName: String
        get() = logTag
    internal val viewModel: LoggerViewModel by viewModels()

    @Composable
    fun LoggerContent(listLogger: MutableList<String>) {
        // An empty string means no filter, and the saved value is restored after rotation or
        // process recreation.
        val queryState: MutableState<String> =
            rememberSaveable { mutableStateOf("") }

        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            TextField(
                value = queryState.value,
                onValueChange = { newQuery ->
                    queryState.value = newQuery
                },
                textStyle = AppTheme.typography.p3.baseRegular,
                label = { LoggerComposables.contentLogger() },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppTheme.colors.textPrimary,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedLabelColor = AppTheme.colors.iconSecondary
                )
            )

            // With reverseLayout the items are laid out from the bottom up, and scrolling begins
            // at the bottom edge.
            LazyColumn(
                modifier = Modifier
                    .padding(top = 8.dp),
                reverseLayout = true
            ) {
                    // The filter is an unindexed substring match. An empty query matches every
                    // line, because contains("") is true, and a query of "err" matches "ERROR:
                    // timeout" since case is ignored.
                    items(listLogger.filter { it.contains(queryState.value, ignoreCase = true) }) { text ->
                        LoggerComposables.LoggerItemContent(text)
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        id = R.id.loggerFragment
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The view model's list is handed over as is, so the filter reads whatever it holds at
        // composition time.
        setContent { LoggerContent(viewModel.allLogger) }
    }

    /** Entry point with an explicit Composer, for the screen content lambdas; [lines] holds the log lines. */
    @JvmName("LoggerContentExplicit")
    fun LoggerContent(lines: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Each element is converted with toString, so a null entry shows up as the text "null",
        // and a new mutable copy is passed in.
        val content: @Composable () -> Unit = { LoggerContent(lines.map { it.toString() }.toMutableList()) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
