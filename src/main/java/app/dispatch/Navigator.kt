package app.dispatch

// The web view's navigator under the name EasyClickHandler and WebAppScreen give it.
typealias Navigator = app.webview.WebViewNavigator
