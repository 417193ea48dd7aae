package pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/** Whether a page follows the current one among [pageCount] pages. */
@OptIn(ExperimentalFoundationApi::class)
fun hasNextPage(state: PagerState, pageCount: Int): Boolean = state.currentPage < pageCount - 1
