package app.viewmodel

import com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel

/**
 * Forwards to deviceSearch; being suspend, it must run in a coroutine.
 */
suspend fun SearchAndConnectTvViewModel.disconnect() = deviceSearch.disconnect()
