/*
 * Shows the view model's log files as a scrollable list inside a ComposeView and lets the user
 * share any of them. onCreateView builds the ComposeView; inside setContent it casts
 * logFilesState.value to LogFilesUiState, keeps only the File entries and passes them to
 * LogFilesContent. LogFilesContent lays out a header whose action pops the back stack, then a
 * LazyColumn of LogFileItem rows. Each row calls back into the fragment's shareLogFile, which
 * turns the file into a content URI and opens a chooser. The explicit-Composer overload wraps the
 * same content for callers that supply a Composer themselves.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.logFiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import android.content.Intent
import androidx.compose.material.Text
import androidx.compose.foundation.clickable
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import app.logfiles.LogFilesHiltFragment
import app.logfiles.LogFilesUiState
import com.tissotwatches.smartwatch.solar.R
import java.io.File
import theme.AppTheme

class LogFilesFragment : LogFilesHiltFragment() {
    /**
     * The same tag string is returned as navigationName below.
     */
    val logTag: String = "LogFilesFragment"
    override val screenName: String?
        get() = null
    override val navigationName: String
        get() = logTag
    val viewModel: LogFilesViewModel by viewModels()

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Composable
    fun LogFilesContent(files: List<File>) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The trailing lambda below pops this fragment off the navigation back stack.
            com.bumptech.glide.d.z(
                title = "EXTENDED WATCH LOGS",
                icon = R.drawable.ic_baseline_arrow_back_24
            ) {
                findNavController().popBackStack()
            }

            // fillMaxSize(1f) lets the list take all the space left under the header, and spacedBy
            // puts 8dp between rows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The rows are identified by position only, because no key is given.
                items(files) { file ->
                    LogFileItem(file, fragment = this@LogFilesFragment)
                }
            }
        }
    }

    /** One log file: its name and size; a tap shares the file through the app's file provider. */
    @Composable
    fun LogFileItem(file: File, fragment: LogFilesFragment) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { fragment.shareLogFile(file) }
                .padding(vertical = 8.dp)
        ) {
            Text(text = file.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
            // Integer division rounds down, so a 1500-byte file shows "1 KB" and any file under
            // 1024 bytes shows "0 KB".
            Text(text = "${file.length() / 1024} KB", color = AppTheme.colors.description, style = AppTheme.typography.caption)
        }
    }

    /** Hands the file to the system share sheet; the provider ("<package>.provider") covers filesDir. */
    fun shareLogFile(file: File) {
        // requireContext throws IllegalStateException if a tap arrives after the fragment has
        // detached.
        val context = requireContext()
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider declares.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant, the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser uses the file name as its title, so the user sees which log is being sent.
        startActivity(Intent.createChooser(intent, file.name))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            id = R.id.loggerFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The cast throws ClassCastException if the state is not a LogFilesUiState, and
                // filterIsInstance silently drops any entry that is not a File.
                LogFilesContent((viewModel.logFilesState.value as LogFilesUiState).logFiles.filterIsInstance<File>())
            }
        }
    }

    /** Entry point with an explicit Composer, for the screen content lambdas; [files] holds Files. */
    @JvmName("LogFilesContentExplicit")
    fun LogFilesContent(files: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // filterIsInstance narrows the untyped list, so non-File elements never reach the UI.
        val content: @Composable () -> Unit = { LogFilesContent(files.filterIsInstance<File>()) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
