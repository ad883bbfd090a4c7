/*
 * Acts on the click properties currently held in the bottom-navigation state. Their type chooses
 * between navigating the in-app web view, opening a browser, the dialer, an SMS app or WhatsApp,
 * or doing nothing. Each branch uses the props' data string as its URL or phone number. Exceptions
 * thrown while handling are logged with the click type rather than propagated.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import app.bottomnav.BottomNavState
import app.dispatch.Navigator
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import kotlinx.coroutines.launch

class EasyClickHandler(
    private val context: Context,
    private val navigator: Navigator,
    private val clickState: MutableState<BottomNavState>,
) {
    suspend fun handleClick() {
        // The props are read once, so a state change during handling does not switch them mid-way;
        // with no props set, the click is ignored.
        val easyClickProps = clickState.value.currentClickProps
        if (easyClickProps == null) {
            return
        }
        try {
            when (easyClickProps.type) {
                EasyClickType.WEB_VIEW -> {
                    // Load URL within the WebView option
                    Log.d("EasyClickHandler", "Loading URL in WebView: ${easyClickProps.data}")
                    // Load the URL from the navigator's own scope, without extra headers
                    navigator.scope.launch {
                        navigator.navigateTo(easyClickProps.data, emptyMap())
                    }
                }

                EasyClickType.EXTERNAL_LINK -> {
                    // Open other links in the default browser
                    Log.d("EasyClickHandler", "Opening external link: ${easyClickProps.data}")
                    context.openUrl(easyClickProps.data)
                }

                EasyClickType.PHONE -> {
                    // Open phone dialer with the phone number
                    Log.d("EasyClickHandler", "Opening dialer for: ${easyClickProps.data}")
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        // For data 12345 this gives tel:12345; ACTION_DIAL opens the dialer with
                        // the number filled in but does not place the call.
                        data = "tel:${easyClickProps.data}".toUri()
                    }
                    // Checking resolveActivity first avoids ActivityNotFoundException when no
                    // installed app handles the intent.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        Log.w("EasyClickHandler", "No dialer app found")
                    }
                }

                EasyClickType.MESSAGE -> {
                    Log.d("EasyClickHandler", "Opening SMS for: ${easyClickProps.data}")

                    // Try several intents in turn until one opens
                    val smsIntents = listOf(
                        // Approach 1: ACTION_VIEW with sms scheme
                        Intent(Intent.ACTION_VIEW).apply {
                            data = "sms:${easyClickProps.data}".toUri()
                        },

                        // Approach 2: ACTION_SENDTO with smsto scheme
                        Intent(Intent.ACTION_SENDTO).apply {
                            data = "smsto:${easyClickProps.data}".toUri()
                        },

                        // Approach 3: Generic SMS intent with ACTION_VIEW
                        Intent(Intent.ACTION_VIEW).apply {
                            data = "tel:${easyClickProps.data}".toUri()
                            type = "vnd.android-dir/mms-sms"
                        },

                        // Approach 4: ACTION_MAIN with the SMS MIME type
                        Intent(Intent.ACTION_MAIN).apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            type = "vnd.android-dir/mms-sms"
                            putExtra("address", easyClickProps.data)
                        },

                        // Approach 5: ACTION_SEND to the default SMS app
                        Intent(Intent.ACTION_SEND).apply {
                            val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context)
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, "text")
                            // If no default SMS app is known, the intent is left unpinned and any
                            // app accepting text/plain can resolve it.
                            if (defaultSmsPackage != null) {
                                setPackage(defaultSmsPackage)
                            }
                        }
                    )

                    var smsOpened = false

                    // Try each intent approach until one works
                    for (smsIntent in smsIntents) {
                        try {
                            // An intent that does not resolve is skipped without logging; one
                            // whose startActivity throws is logged and the loop moves on. Only the
                            // first intent that starts counts.
                            if (smsIntent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(smsIntent)
                                smsOpened = true
                                Log.d("EasyClickHandler", "SMS opened successfully")
                                break
                            }
                        } catch (e: Exception) {
                            Log.d("EasyClickHandler", "SMS method failed, trying next: ${e.message}")
                            continue
                        }
                    }

                    if (!smsOpened) {
                        Log.w("EasyClickHandler", "No SMS app found or all methods failed")
                    }
                }

                EasyClickType.WHATSAPP -> {
                    // Open WhatsApp with the phone number
                    Log.d("EasyClickHandler", "Opening WhatsApp for: ${easyClickProps.data}")
                    // Strip '+' and spaces from the phone number for WhatsApp
                    try {
                        val cleanPhoneNumber =
                            easyClickProps.data.replace("+", "").replace(" ", "")
                        val whatsappIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = "https://wa.me/$cleanPhoneNumber".toUri()
                            // Pinning to com.whatsapp makes resolveActivity return null when that
                            // app is absent, which triggers the browser fallback with the same
                            // link.
                            setPackage("com.whatsapp")
                        }
                        if (whatsappIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(whatsappIntent)
                        } else {
                            // Fallback to web WhatsApp
                            Log.d(
                                "EasyClickHandler",
                                "WhatsApp app not found, using web version"
                            )
                            context.openUrl("https://wa.me/$cleanPhoneNumber")
                        }

                    } catch (e: Exception) {
                        // This inner catch logs at error level and keeps WhatsApp failures from
                        // reaching the outer handler.
                        Log.e("EasyClickHandler", "Failed to open WhatsApp", e)
                    }

                }

                EasyClickType.NONE -> {
                    // Do nothing for NONE type
                    Log.d("EasyClickHandler", "No action defined for click event")
                }
            }
        } catch (e: Exception) {
            Log.e("EasyClickHandler", "Error handling click event: ${easyClickProps.type}", e)
        }
    }
}
