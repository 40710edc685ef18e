/*
 * Checks the Me tab and the screens reached from it. These are the profile header with the open
 * id, profile editing with an avatar upload, and the QR code page. Each test seeds one user and
 * logs in through the UI. It then compares the screen with the store's user record and the calls
 * the server recorded.
 */
package com.fenmetia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileTest {
    @get:Rule(order = 0) val standIn = StandInRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theMeTabShowsTheProfile() {
        val alice = standIn.store.addUser("alice", "secret123", "Alice")
        compose.startLoggedIn("alice", "secret123")

        compose.onNodeWithText("我").performClick()

        compose.waitForText("ID: ${alice.openId}")
        compose.onNodeWithText("Alice").assertExists()
        // last() takes the latest auth.me call, which may not be the only one, and it must have
        // been made as Alice.
        assertEquals(alice.id, standIn.server.calls("auth.me").last().userId)
    }

    @Test
    fun editProfileSavesTheFieldsAndTheAvatar() {
        val alice = standIn.store.addUser("alice", "secret123", "Alice")
        compose.startLoggedIn("alice", "secret123")
        compose.openFromMe("编辑资料")
        compose.waitForText("更换头像")

        compose.onNodeWithText("更换头像").performClick()
        val bytes = byteArrayOf(1, 2, 3, 4)
        // Hands the bytes over as the picked image, which starts the avatar upload.
        compose.activity.pickResult("me.png", bytes)
        // The button comes back when the upload is done.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("更换头像") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.field("昵称").performTextClearance()
        compose.field("昵称").performTextInput("小爱")
        compose.field("个性签名").performTextInput("今天也要开心")
        // The 女 option is saved as "female".
        compose.onNodeWithText("女").performClick()
        compose.field("地区").performTextInput("上海")
        // Save is scrolled into view first, as it can sit below the form's visible part.
        compose.onNodeWithText("保存").performScrollTo().performClick()

        compose.waitForText("ID: ${alice.openId}")
        compose.onNodeWithText("小爱").assertExists()
        assertEquals(listOf("小爱", "今天也要开心", "female", "上海"), listOf(alice.nickname, alice.bio, alice.gender, alice.region))
        // single(): the avatar is the only file uploaded in this test.
        val key = standIn.store.files.keys.single()
        // The avatar URL ends with /files/ and the key of the uploaded file.
        assertEquals(true, alice.avatar?.endsWith("/files/$key"))
        assertArrayEquals(bytes, standIn.store.files[key])
    }

    @Test
    fun myQrCodeShowsTheOpenId() {
        val alice = standIn.store.addUser("alice", "secret123", "Alice")
        compose.startLoggedIn("alice", "secret123")

        compose.openFromMe("我的二维码")

        compose.waitForText("扫一扫上面的二维码")
        compose.onNodeWithText("ID: ${alice.openId}").assertExists()
        // The QR image is found by its content description.
        compose.onNodeWithContentDescription("二维码").assertExists()
    }
}
