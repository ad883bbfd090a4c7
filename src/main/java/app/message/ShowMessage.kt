package app.message

import app.ui.MessageHost

/** The webview permission handlers' message call: a short message to the user (MessageHost's toast). */
fun showMessage(message: String) = MessageHost.showMessage(message)
