/*
 * Extension aliases that add no state of their own: each read or call goes straight to
 * MainViewModel's member.
 */
package com.example.vpn

import android.content.Context
import app.navigation2.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The names MainActivity uses for MainViewModel's members: remainingData is the flow that holds
 * the remaining data (remainingTimeState, as ServerConnectAction and DataLimitCheckCoroutine read
 * it), and the rewarded time may come as an Int of milliseconds.
 */
val MainViewModel.remainingData: MutableStateFlow<Long>
    get() = remainingTimeState

/**
 * toLong widens exactly, so 5000 stays 5000L. One call tops out at Int.MAX_VALUE milliseconds,
 * about 24.8 days.
 */
fun MainViewModel.addRemainingTime(timeToAdd: Int, context: Context) =
    addRemainingTime(timeToAdd.toLong(), context)
