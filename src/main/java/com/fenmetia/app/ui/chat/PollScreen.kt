/*
 * Renders one poll screen in one of two modes, chosen by whether pollId is positive: a form for
 * creating a poll, or a result list where each option can be tapped to vote. PollScreen picks the
 * mode and passes the same PollViewModel down to the content composable. In result mode it asks
 * the view model to load results, and PollResultContent draws whatever the result and loading
 * flows emit. In create mode the question, option rows and switches stay in local composition
 * state until submit, when trimmed values go to viewModel.create together with onNavigateBack as
 * the completion callback.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.data.model.PollResultOption
import kotlin.math.roundToInt

/**
 * 投票界面。
 *
 * pollId <= 0：发起投票（问题 + 选项 + 匿名/多选开关）；
 * pollId > 0 ：投票结果查看与投票（进度条）。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PollScreen(
    conversationId: Int,
    pollId: Int = 0,
    onNavigateBack: () -> Unit,
    viewModel: PollViewModel = hiltViewModel()
) {
    // The default pollId of 0, or any negative value, selects create mode.
    val isResultMode = pollId > 0

    // Keyed on pollId, so results load again whenever the id changes; in create mode the effect
    // still runs but does nothing.
    LaunchedEffect(pollId) {
        if (isResultMode) viewModel.loadResults(pollId)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = if (isResultMode) stringResource(R.string.poll_result_title)
                               else stringResource(R.string.poll_create_title),
                        style = MaterialTheme.typography.titleMedium
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { pad ->
        Box(modifier = Modifier.fillMaxSize().padding(pad)) {
            if (isResultMode) {
                PollResultContent(pollId, viewModel)
            } else {
                // onNavigateBack is passed as onDone, so whether the screen closes after creating
                // is up to viewModel.create.
                CreatePollContent(conversationId, viewModel, onNavigateBack)
            }
        }
    }
}

@Composable
private fun CreatePollContent(
    conversationId: Int,
    viewModel: PollViewModel,
    onDone: () -> Unit
) {
    // Form fields use remember, not rememberSaveable, so they reset on a configuration change such
    // as rotation.
    var question by remember { mutableStateOf("") }
    // 默认两个空选项
    val options = remember { mutableStateListOf("", "") }
    var isAnonymous by remember { mutableStateOf(false) }
    var isMultiChoice by remember { mutableStateOf(false) }
    // While true, this disables the submit button and swaps its label for a spinner.
    val submitting by viewModel.submitting.collectAsStateWithLifecycle()

    // Recomputed on every recomposition; options are trimmed and blanks dropped, e.g. ["  A ", "",
    // "B"] becomes ["A", "B"]; duplicate texts are kept.
    val validOptions = options.map { it.trim() }.filter { it.isNotEmpty() }
    // Rows count only when non-blank, e.g. four rows with just one filled in leave the button
    // disabled.
    val canSubmit = question.trim().isNotEmpty() && validOptions.size >= 2

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("问题", style = MaterialTheme.typography.titleSmall)
        OutlinedTextField(
            value = question,
            onValueChange = { question = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("请输入问题") },
            singleLine = true
        )

        Divider()

        Text("选项", style = MaterialTheme.typography.titleSmall)
        // Each field writes back by index into the snapshot list, so an edit recomposes the list.
        options.forEachIndexed { index, opt ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = opt,
                    onValueChange = { options[index] = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("选项 ${index + 1}") },
                    singleLine = true
                )
                // The remove button appears only above two rows, so the list never drops below two
                // rows.
                if (options.size > 2) {
                    IconButton(onClick = { options.removeAt(index) }) {
                        Icon(Icons.Filled.RemoveCircle, contentDescription = stringResource(R.string.remove))
                    }
                }
            }
        }
        // The add button disappears at ten rows, which caps the list at ten.
        if (options.size < 10) {
            TextButton(onClick = { options.add("") }) {
                Icon(Icons.Filled.Add, contentDescription = null)
                Text(stringResource(R.string.add_option))
            }
        }

        Divider()

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("匿名投票", modifier = Modifier.weight(1f))
            Switch(checked = isAnonymous, onCheckedChange = { isAnonymous = it })
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("允许多选", modifier = Modifier.weight(1f))
            Switch(checked = isMultiChoice, onCheckedChange = { isMultiChoice = it })
        }

        Spacer(Modifier.height(8.dp))
        // The question is trimmed here, and validOptions is already trimmed and blank-free, so
        // create receives cleaned values.
        Button(
            onClick = {
                viewModel.create(
                    conversationId = conversationId,
                    question = question.trim(),
                    options = validOptions,
                    isAnonymous = isAnonymous,
                    isMultiChoice = isMultiChoice,
                    onDone = onDone
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = canSubmit && !submitting
        ) {
            // The spinner replaces the label while submitting is true.
            if (submitting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp
                )
            } else {
                Text("发起投票")
            }
        }
    }
}

@Composable
private fun PollResultContent(pollId: Int, viewModel: PollViewModel) {
    val result by viewModel.result.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    // Copied into a local val so the null check below can smart-cast; a delegated property cannot
    // be smart-cast.
    val poll = result

    // With no result, a spinner shows only while loading; otherwise, for example after a failed
    // load, the area stays empty.
    if (poll == null) {
        if (loading) {
            Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(poll.question, style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            if (poll.isAnonymous) {
                Text(
                    "匿名",
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            if (poll.isMultiChoice) {
                Text(
                    "多选",
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // totalVoters is also the denominator for every option's percentage below.
            Text(
                "${poll.totalVoters} 人参与",
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Divider()

        // Each row calls vote with the poll id and that option's id on every tap; nothing here
        // checks isMultiChoice or earlier votes first.
        poll.options.forEach { opt ->
            PollOptionRow(opt, poll.totalVoters) { viewModel.vote(pollId, opt.id) }
        }
    }
}

@Composable
private fun PollOptionRow(option: PollResultOption, totalVoters: Int, onVote: () -> Unit) {
    // Share of voters for this option, e.g. 3 votes of 8 voters gives 0.375, shown as 38%; with
    // zero voters it is 0, which avoids the NaN that 0f/0f would give.
    val fraction = if (totalVoters > 0) option.votes.toFloat() / totalVoters.toFloat() else 0f
    // 进度条动画
    val animated by animateFloatAsState(targetValue = fraction, label = "pollBar")
    // clip comes before clickable so the press ripple follows the rounded corners, and the whole
    // row, not just the bar, takes the tap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onVote)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(option.text, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
            // The percentage uses the raw fraction, not the animated one, so the text jumps to its
            // new value while the bar is still moving.
            Text(
                "${option.votes} 票 (${(fraction * 100).roundToInt()}%)",
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Driven by the animated value, so the bar slides from its previous share when results
        // change.
        LinearProgressIndicator(
            progress = animated,
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
        )
    }
}
