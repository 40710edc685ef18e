package com.fenmetia.app.ui.policy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.fenmetia.app.R

/**
 * Shows the consent text until the user has accepted it once; after that, [content].
 */
@Composable
fun PrivacyConsentGate(content: @Composable () -> Unit) {
    val context = LocalContext.current
    var accepted by rememberSaveable { mutableStateOf(PrivacyConsent.isAccepted(context)) }
    if (accepted) content() else PrivacyConsentGateContent(context) { accepted = true }
}

/** Opens the policy or terms page whose "P" or "T" annotation covers the tapped offset. */
internal class PrivacyConsentLinkClick(
    private val body: AnnotatedString,
    private val context: Context,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val url = body.getStringAnnotations(offset, offset)
            .firstOrNull { it.tag == "P" || it.tag == "T" }?.item ?: return
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}

/** Declining closes the app, as the consent text says. */
internal class PrivacyConsentDeclineClick(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as? Activity)?.finish()
    }
}

/** Accepting is stored, so the gate is not shown again, then the app goes on. */
internal class PrivacyConsentAcceptClick(
    private val context: Context,
    private val onAccept: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        PrivacyConsent.setAccepted(context)
        onAccept()
    }
}

@Composable
internal fun PrivacyConsentDeclineLabel() {
    Text(stringResource(R.string.decline_and_exit))
}

@Composable
internal fun PrivacyConsentAcceptLabel() {
    Text(stringResource(R.string.agree_and_continue))
}
