/*
 * Fills a LazyListScope with one clickable ListItem and a Divider per contact, marking a row
 * selected when its resolved id is in the selected set and adding one placeholder item when there
 * are no contacts.
 */
package com.fenmetia.app.ui.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.fenmetia.app.data.model.Contact

internal class CreateGroupLazyContent(
    private val contacts: State<List<Contact>>,
    private val selected: State<Set<Int>>,
    private val vm: CreateGroupVM
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val items = contacts.value
        lazyColumn.items(items, key = contactKey) { contact ->
            // Prefer the linked user's id, then the contact id, then the contact's own id
            val uid = contact.user?.id ?: contact.contactId ?: contact.id
            // Selection is checked against the same resolved uid that clicks send to the view
            // model, so both stay consistent.
            val isSelected = uid in selected.value
            ListItem(
                headlineContent = { contactHeadline(contact) },
                modifier = Modifier.clickable { onContactClick(vm, uid) },
                leadingContent = { contactLeading(contact) },
                trailingContent = { contactTrailing(isSelected, vm, uid) },
            )
            Divider()
        }
        // With zero contacts no rows are emitted, so this item is the column's only content.
        if (contacts.value.isEmpty()) {
            lazyColumn.item { emptyContactsContent() }
        }
    }
}
