/*
 * Renders one group event card and turns taps on its response chips into calls on the view model.
 * The class keeps only the event and the view model it was built with. Calling invoke with the
 * card's ColumnScope emits a padded column. The column shows the title, the start time if there is
 * one and the location if it is not blank. Below them is a row of three chips, each passing the
 * same event and a fixed state string to setMemberState.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenmetia.app.data.model.GroupEvent

// Content of a single event card: title, optional start time and location, and the response chips.
internal class GroupEventsCardContent(
    private val ev: GroupEvent,
    private val vm: GroupEventsVM,
) {
    /**
     * As an operator, invoke lets the caller write content(scope) inside the card's column.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        with(cardScope) {
            Column(Modifier.padding(12.dp)) {
                Text(
                    ev.title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                // When effectiveStartTime is null no time line is shown, but the 4dp spacer above
                // still separates the title from whatever follows.
                ev.effectiveStartTime?.let {
                    Text(
                        it,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // A null, empty or whitespace-only location drops the whole block, including its
                // own 2dp spacer, so no gap is left behind.
                ev.location?.takeIf { it.isNotBlank() }?.let {
                    Spacer(Modifier.height(2.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null content description makes the icon decorative for accessibility,
                        // and the text beside it carries the meaning.
                        Icon(Icons.Default.LocationOn, null, Modifier.size(14.dp))
                        Spacer(Modifier.width(4.dp))
                        Text(
                            it,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The chip label is only display text, and the string literal passed here,
                    // such as "going", is what reaches setMemberState.
                    AssistChip(
                        onClick = {
                            vm.setMemberState(
                                ev,
                                "going"
                            )
                        },
                        label = { androidx.compose.material3.Text("Going") })
                    AssistChip(
                        onClick = {
                            vm.setMemberState(
                                ev,
                                "not_going"
                            )
                        },
                        label = { androidx.compose.material3.Text("Not going") })
                    AssistChip(
                        onClick = {
                            vm.setMemberState(
                                ev,
                                "maybe"
                            )
                        },
                        label = { androidx.compose.material3.Text("Maybe") })
                }
            }
        }
    }
}
