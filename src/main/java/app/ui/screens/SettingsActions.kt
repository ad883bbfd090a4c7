package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

// The settings sheet's share and privacy-policy actions (SettingsScreen's calls).

/** Shares the app's store link through the chooser. */
fun shareApp(context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.setType("text/plain")
    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
    context.startActivity(Intent.createChooser(intent, "Share via"))
}

/** Opens the privacy policy (R.string.privacy_policy) in the browser. */
fun openPrivacyPolicy(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
