package com.fenmetia.app

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.seedDemo

/**
 * The program's start (README): the server stand-in with its demo account, then MainActivity
 * inside Robolectric with the real Hilt graph; prints what the first screen shows. Run only by
 * name: `mvn -B test -Dtest=StartProgram`.
 */
@RunWith(AndroidJUnit4::class)
class StartProgram {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        standIn.server.seedDemo()
        compose.waitForIdle()
        fun texts(node: SemanticsNode): List<String> =
            listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")) +
                node.children.flatMap(::texts)
        val shown = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap(::texts)
        println("==== First screen (${compose.activity.javaClass.simpleName}) ====")
        shown.forEach { println(it) }
        println("==== Stand-in server on ${standIn.server.baseUrl}: log in as demo / demo1234 ====")
    }
}
