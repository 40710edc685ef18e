/*
 * Lays out a consent screen with a bold title, a scrolling body of annotated text, and a row of
 * two buttons aligned to the right. The annotated body is built once per composition. That same
 * value goes both to ClickableText for rendering and to the link-click handler, so the character
 * offsets the handler receives match the text on screen. The caller's onAccept callback is passed
 * only to the filled button's handler. The text button's handler gets only the context.
 */
package com.fenmetia.app.ui.policy

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own apart from the scroll position. The context is passed to each of the
 * three click handlers.
 */
@Composable
internal fun PrivacyConsentGateContent(context: Context, onAccept: () -> Unit) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "\u9690\u79C1\u653F\u7B56\u4E0E\u7528\u6237\u534F\u8BAE",
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The inner column is capped at 320dp and scrolls vertically. A long body therefore
        // scrolls inside that box instead of pushing the button row further down. A shorter body
        // simply wraps its content.
        Column(
            modifier =
                Modifier
                    .heightIn(max = 320.dp)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // "P" and "T" annotations carry the policy links opened on click
            val body =
                buildAnnotatedString {
                    // This opening text has no annotation, so tapping any offset inside it matches
                    // no tag.
                    append("\u6B22\u8FCE\u4F7F\u7528 NamuChat\u3002\u5728\u4F7F\u7528\u672C\u5E94\u7528\u524D\uFF0C\u8BF7\u60A8\u52A1\u5FC5\u8BA4\u771F\u9605\u8BFB\u5E76\u7406\u89E3")
                    // The tagged range stays open until the matching pop below. Every character
                    // appended in between carries this tag.
                    pushStringAnnotation("P", "https://chatapp.example/privacy.html")
                    // MaterialTheme colors can be read here because buildAnnotatedString runs
                    // inline inside this composable.
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium,
                        ),
                    ) {
                        append("\u300A\u9690\u79C1\u653F\u7B56\u300B")
                    }
                    // Without this pop, the next annotation would nest inside this one. The
                    // joining text and the rest of the body would then also carry the first tag.
                    pop()
                    append("\u548C")
                    // This follows the same push, style and pop pattern as the first link. Its pop
                    // closes the range so the trailing text is left untagged.
                    pushStringAnnotation("T", "https://chatapp.example/terms.html")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium,
                        ),
                    ) {
                        append("\u300A\u7528\u6237\u534F\u8BAE\u300B")
                    }
                    pop()
                    // The trailing paragraphs are one append with embedded line breaks. They
                    // render as a single block, and none of this text carries a tag.
                    append(
                        "\u3002\u6211\u4EEC\u5C06\u4E25\u683C\u6309\u7167\u6CD5\u5F8B\u6CD5\u89C4\u8981\u6C42\uFF0C\u4FDD\u62A4\u60A8\u7684\u4E2A\u4EBA\u4FE1\u606F\u3002\n\n" +
                            "\u6211\u4EEC\u5C06\u57FA\u4E8E\u60A8\u7684\u6388\u6743\uFF0C" +
                            "\u6536\u96C6\u548C\u4F7F\u7528\u60A8\u4E3B\u52A8\u63D0\u4F9B\u7684\u5FC5\u8981\u4FE1\u606F\uFF0C\u5305\u62EC\uFF1A\n" +
                            "\u2022 \u8D26\u53F7\u4FE1\u606F\uFF08\u624B\u673A\u53F7\u3001\u7528\u6237\u540D\u3001\u6635\u79F0\u3001\u5934\u50CF\uFF09\u2014\u2014 \u7528\u4E8E\u6CE8\u518C\u767B\u5F55\u53CA\u793E\u4EA4\u8EAB\u4EFD\u5C55\u793A\n" +
                            "\u2022 \u901A\u8BAF\u5185\u5BB9\uFF08\u6587\u5B57\u3001\u56FE\u7247\u3001\u8BED\u97F3\u3001\u89C6\u9891\uFF09\u2014\u2014 \u7528\u4E8E\u6D88\u606F\u9001\u8FBE\n" +
                            "\u2022 \u8BBE\u5907\u4FE1\u606F\uFF08\u7CFB\u7EDF\u7248\u672C\u3001\u7F51\u7EDC\u7C7B\u578B\uFF09\u2014\u2014 \u7528\u4E8E\u6392\u969C\u4E0E\u5B89\u5168\u98CE\u63A7\n" +
                            "\u2022 \u901A\u8BAF\u5F55\u3001\u76F8\u518C\u3001\u9EA6\u514B\u98CE\u3001\u6444\u50CF\u5934\u3001\u4F4D\u7F6E\u7B49\u654F\u611F\u6743\u9650 \u2014\u2014 \u4EC5\u5728\u60A8\u4E3B\u52A8\u89E6\u53D1\u5BF9\u5E94\u529F\u80FD\u65F6\u7533\u8BF7\n\n" +
                            "\u60A8\u70B9\u51FB\"\u540C\u610F\"\u5373\u8868\u793A\u60A8\u5DF2\u9605\u8BFB\u3001\u7406\u89E3\u5E76\u540C\u610F\u4E0A\u8FF0\u5168\u90E8\u5185\u5BB9\uFF1B" +
                            "\u70B9\u51FB\"\u4E0D\u540C\u610F\"\u5219\u9000\u51FA\u5E94\u7528\u3002",
                    )
                }
            // ClickableText passes the tapped character offset to onClick. The handler is given
            // body, the exact instance rendered here, so it can look up annotations at that
            // offset.
            ClickableText(
                text = body,
                style =
                    MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                    ),
                onClick = PrivacyConsentLinkClick(body, context),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Arrangement.End pushes both buttons to the right edge, and the 8dp spacer separates
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            TextButton(onClick = PrivacyConsentDeclineClick(context)) {
                PrivacyConsentDeclineLabel()
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Only this handler receives onAccept. Whether and when onAccept runs is decided
            // inside that handler.
            Button(onClick = PrivacyConsentAcceptClick(context, onAccept)) {
                PrivacyConsentAcceptLabel()
            }
        }
    }
}
