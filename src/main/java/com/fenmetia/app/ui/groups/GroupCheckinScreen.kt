package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R

/** 群签到：每日签到一次，下面是积分排行。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupCheckinScreen(onBack: () -> Unit, vm: GroupCheckinVM = hiltViewModel()) {
    val ranking = vm.ranking.collectAsStateWithLifecycle()
    val busy by vm.busy.collectAsStateWithLifecycle()
    val alreadyChecked by vm.alreadyChecked.collectAsStateWithLifecycle()
    val toast by vm.toast.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(toast) { toast?.let { snackbarHostState.showSnackbar(it); vm.clearToast() } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.group_checkin)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { pad ->
        LazyColumn(Modifier.fillMaxSize().padding(pad)) {
            item {
                Button(
                    onClick = vm::checkin,
                    enabled = !busy && !alreadyChecked,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) { Text(if (alreadyChecked) "今日已签到" else "签到") }
                Text("签到排行", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp))
            }
            RankingListContent(ranking)
        }
    }
}
