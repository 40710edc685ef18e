/*
 * Renders user search results as rows of a lazy list. An instance is handed to a list as its
 * content lambda. Each call reads the current results and the set of already-requested user ids
 * from Compose State, keys every row by user id, and shows either a sent label or a button that
 * asks the view model to send a request.
 */
package com.fenmetia.app.ui.contacts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.fenmetia.app.R
import com.fenmetia.app.data.model.User
import com.fenmetia.app.ui.common.AvatarView

internal class AddContactListContent(
    private val results: State<List<User>>,
    private val sent: State<Set<Int>>,
    private val vm: AddContactViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val list = results.value
        // Rows are keyed by id so each row's state follows its user when the results change, and
        // Compose rejects duplicate keys.
        listScope.items(list, key = { it.contactKey() }) { item ->
            ListItem(
                headlineContent = { item.ContactHeadline() },
                supportingContent = { item.ContactSupporting() },
                leadingContent = {
                    AvatarView(
                        url = item.avatar,
                        size = 40,
                        name = item.nickname ?: item.username
                    )
                },
                trailingContent = {
                    val sentIds = sent.value
                    if (item.id in sentIds) {
                        Text(stringResource(R.string.sent))
                    } else {
                        // The button stays until sent.value contains this id, and clicking it only
                        // passes the id on.
                        TextButton(onClick = { vm.sendRequest(item.id) }) {
                            ButtonLabel()
                        }
                    }
                }
            )
        }
    }
}

/** Users are keyed by id; a result list never repeats one. */
private fun User.contactKey(): Any = id

@Composable
private fun User.ContactHeadline() = Text(displayNameOrId)

@Composable
private fun User.ContactSupporting() = Text(openId)

@Composable
private fun ButtonLabel() = Text("添加")
