/*
 * Checks the rules under the chat directly, without driving the UI: how
 * ChatViewModel.mergeIncoming orders and deduplicates messages, when the typing name clears, and
 * Features.canRecall's window. The view model is fetched from the launched MainActivity through
 * ViewModelProvider, so the tests act on the activity's own instance.
 */
package com.fenmetia.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenmetia.app.data.model.Message
import com.fenmetia.app.ui.chat.ChatViewModel
import com.fenmetia.app.ui.chat.TypingIndicatorCollector
import com.fenmetia.app.util.Features
import java.time.Instant
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The rules the chat jobs rest on: merging incoming messages, the typing timeout, the recall window. */
@RunWith(AndroidJUnit4::class)
class ChatRulesTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private val vm by lazy { ViewModelProvider(compose.activity)[ChatViewModel::class.java] }

    /**
     * [minute] is written as one digit into the time, so only 0 to 9 make valid times.
     */
    private fun msg(id: Int, seq: Int?, minute: Int, content: String = "m$id") =
        Message(id = id, seq = seq, createdAt = "2026-01-01T10:0${minute}:00Z", content = content)

    @Test
    fun incomingMessagesMergeNewestFirstBySeqAndTimeWithoutDuplicates() {
        vm.mergeIncoming(listOf(msg(1, 1, 0), msg(2, 2, 1)))
        vm.mergeIncoming(listOf(msg(3, null, 2)))  // just sent: no seq yet
        vm.mergeIncoming(listOf(msg(4, 4, 3), msg(2, 2, 1, "edited")))

        // Message 3 has no seq yet, yet it sorts between 2 and 4 by its time; the second id 2
        // replaces the first rather than adding a row.
        assertEquals(listOf(4, 3, 2, 1), vm.messages.value.map { it.id })
        assertEquals("edited", vm.messages.value.single { it.id == 2 }.content)
        // latestSeq is 4, the highest seq; message 3's null seq doesn't count.
        assertEquals(4, vm.latestSeq)
    }

    @Test
    fun theTypingNameClearsAfterThreeSecondsAndOtherChatsAreIgnored() = runTest {
        vm.loadConversation(7)
        val typing = TypingIndicatorCollector(vm)

        launch { typing.emit(Triple(8, 3, "Carol")) }
        runCurrent()
        // Carol typed in conversation 8, but the loaded one is 7, so no name is shown.
        assertNull(vm.typingUser.value)
        launch { typing.emit(Triple(7, 2, "Bob")) }
        // Bob's name is still shown at 2,999 ms and gone at 3,001 ms, so it clears at 3 s.
        advanceTimeBy(2_999)
        assertEquals("Bob", vm.typingUser.value)
        advanceTimeBy(2)
        assertNull(vm.typingUser.value)
    }

    @Test
    fun recallIsAllowedForTwoMinutesAfterSending() {
        val now = Instant.parse("2026-01-01T10:00:00Z")

        // Exactly 120 s before now is allowed, and one second more is refused.
        assertTrue(Features.canRecall("2026-01-01T09:58:00Z", now))
        assertFalse(Features.canRecall("2026-01-01T09:57:59Z", now))
        // The +08:00 time is 30 s after now in UTC, and is allowed.
        assertTrue(Features.canRecall("2026-01-01T18:00:30+08:00", now))
        // Five minutes ahead is refused, as are a null time and text that isn't a time.
        assertFalse(Features.canRecall("2026-01-01T10:05:00Z", now))
        assertFalse(Features.canRecall(null, now))
        assertFalse(Features.canRecall("昨天", now))
    }
}
