/*
 * Hosts an Android WebView in Compose and turns its client callbacks into Compose state that
 * drives a sign-in dialog, a permission dialog, a progress bar and pull-to-refresh. The settings
 * flags are applied inside the factory lambda given to rememberWebViewState, to each WebView it
 * creates. File chooser, camera, storage and location requests go through activity-result
 * launchers. The web callback waits in remembered state until the matching result handler answers
 * and clears it. Credentials entered in the sign-in dialog are written to shared preferences, and
 * the next dialog reads its starting values from there.
 */
package app.account

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.di.WebUrlHandler
import app.file.FileSaverBridge
import app.network.WebDownloadListener
import app.refresh.RefreshableWebView
import app.webview.WebViewNavigator
import app.webview.rememberWebViewState
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@Composable
fun AppWebView(
    modifier: Modifier,
    navigator: WebViewNavigator,
    url: String,
    title: String?,
    javaScriptEnabled: Boolean,
    domStorageEnabled: Boolean,
    zoomEnabled: Boolean,
    showProgressBar: Boolean,
    cacheEnabled: Boolean,
    pullToRefreshEnabled: Boolean,
    onFinishRequest: () -> Unit,
    progressBarConfig: ClientAppProgressBar,
    allowFileUploads: Boolean,
) {
    // Goes up by one each time back is pressed with no history left, just before onFinishRequest
    // runs.
    val backPressCount = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val progress = remember { Animatable(0f) }
    // Set only by the scroll listener, so it stays false until the view reports a scroll position
    // of exactly 0; RefreshableWebView receives it.
    val isAtTop = rememberSaveable { mutableStateOf(false) }
    val isRefreshing = rememberSaveable { mutableStateOf(false) }
    // Each time the flag turns true, this effect sets it back to false, so the refreshing state
    // ends even if onPageFinished never arrives.
    LaunchedEffect(isRefreshing.value) {
        if (isRefreshing.value) {
            isRefreshing.value = false
        }
    }
    val filePathCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val cameraPermissionGranted = remember { mutableStateOf<Boolean?>(null) }
    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        cameraPermissionGranted.value = granted
    }
    val currentUrl = rememberSaveable { mutableStateOf(url) }
    val showAuthDialog = rememberSaveable { mutableStateOf(false) }
    val httpAuthHandler = remember { mutableStateOf<HttpAuthHandler?>(null) }
    val context = LocalContext.current
    var pendingUploadCallback: ValueCallback<Array<Uri>>? = null
    // Nullable, but only the value true opens the dialog below; false and null both keep it
    // hidden.
    val showPermissionDialog = remember { mutableStateOf<Boolean?>(false) }
    val pendingPermissionRequest = remember { mutableStateOf<PermissionRequest?>(null) }
    val geolocationOrigin = remember { mutableStateOf<String?>(null) }
    val geolocationCallback = remember { mutableStateOf<GeolocationPermissions.Callback?>(null) }
    // This cast throws ClassCastException if the composable is hosted from a context that is not
    // an Activity.
    val activity = context as Activity
    val cameraImageUri = remember { mutableStateOf<Uri?>(null) }
    val cameraVideoUri = remember { mutableStateOf<Uri?>(null) }
    // If any requested permission is refused, the waiting web callback gets null, so the page sees
    // the selection as cancelled. The callback and both capture URIs are cleared. If every
    // permission is granted, this handler changes nothing.
    val capturePermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.any { !it }) {
                filePathCallback.value?.onReceiveValue(null)
                filePathCallback.value = null
                cameraImageUri.value = null
                cameraVideoUri.value = null
            }
        }
    // Every chooser result goes to WebViewCallbackLambda together with the three shared states.
    // The casts to MutableState<Any?> only widen the type parameter.
    val fileChooserLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            @Suppress("UNCHECKED_CAST")
            WebViewCallbackLambda(cameraImageUri as MutableState<Any?>, cameraVideoUri as MutableState<Any?>, filePathCallback as MutableState<Any?>, 0)(result)
        }
    // The web page's pending camera request, and a file chooser waiting for the camera permission.
    val fileChooserRequest = remember { Ref.ObjectRef<PermissionRequest?>() }
    // Holds a FileChooserState while a file chooser waits for the camera permission.
    val pendingFileChooser = remember { mutableStateOf<FileChooserState?>(null) }
    // Used both by onPermissionRequest and by FileChooserHandler, so one CameraPermissionHandler
    // answers both kinds of camera request, working on the states passed here.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CameraPermissionHandler(fileChooserLauncher, fileChooserRequest, pendingFileChooser, cameraImageUri, cameraVideoUri, showPermissionDialog, filePathCallback),
    )
    val storagePermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), StoragePermissionHandler(fileChooserRequest))
    val httpAuthHost = remember { mutableStateOf<String?>(null) }
    // Runs whenever the user comes back from the location settings screen, whatever the result
    // code. If an origin and callback are waiting, geolocation is granted with retain=false, so
    // WebView does not remember the choice. Otherwise the permission dialog opens. Both are
    // cleared either way, so a later prompt starts fresh.
    val locationSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            val origin = geolocationOrigin.value
            val callback = geolocationCallback.value
            if (origin != null && callback != null) {
                callback.invoke(origin, true, false)
            } else {
                showPermissionDialog.value = true
            }
            geolocationOrigin.value = null
            geolocationCallback.value = null
        }
    // Any result, including a cancel, drops the stored upload callback.
    val saveFileLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            pendingUploadCallback = null
        }
    val isLoading = rememberSaveable { mutableStateOf(false) }
    val blobHooked = remember { mutableStateOf(false) }
    // Created once per composition; the lambda runs PermissionRequestAction with the storage
    // launcher. The same instance is reached from page scripts as the "Android" interface and by
    // the download listener.
    val fileSaver = remember {
        FileSaverBridge(context) {
            PermissionRequestAction(storagePermissionLauncher, 0).invoke()
        }
    }
    // Filled in by the factory below; when the effect keyed on it is disposed, the view it holds
    // is destroyed.
    var webView: WebView? = remember { null }
    DisposableEffect(webView) {
        onDispose { webView?.destroy() }
    }
    // Recreated only when the scope, navigator or onFinishRequest change. With history it
    // navigates back in a coroutine; without history it counts the press and hands control to
    // onFinishRequest.
    val onBackPress = remember(scope, navigator, onFinishRequest) {
        { canGoBack: Boolean ->
            if (canGoBack) {
                scope.launch { navigator.navigateBack() }
            } else {
                backPressCount.intValue++
                onFinishRequest()
            }
        }
    }
    // Configures each WebView the state creates. Example: cacheEnabled=false sets LOAD_NO_CACHE,
    // so every load skips the HTTP cache.
    val state = rememberWebViewState(url, onBackPress) { createdView: WebView ->
        webView = createdView
        createdView.settings.javaScriptEnabled = javaScriptEnabled
        createdView.settings.domStorageEnabled = domStorageEnabled
        createdView.settings.builtInZoomControls = zoomEnabled
        createdView.settings.cacheMode = if (cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        // Page JavaScript reaches fileSaver as window.Android. The DownloadManager lookup uses !!,
        // so a missing service throws here.
        createdView.addJavascriptInterface(fileSaver, "Android")
        createdView.setDownloadListener(
            WebDownloadListener(fileSaver, createdView, false, context.getSystemService(DownloadManager::class.java)!!)
        )
        createdView.setOnScrollChangeListener { _, _, scrollY, _, _ -> isAtTop.value = scrollY == 0 }
        createdView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                isLoading.value = true
                // The latest started URL is kept because the sign-in dialog uses it as its realm.
                pageUrl?.let { currentUrl.value = it }
                PageStartedHook(blobHooked)(view, pageUrl, favicon)
            }

            // The decision comes from WebUrlHandler; its result is cast to Boolean and throws if
            // it is anything else.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                WebUrlHandler(context, 2).invoke(view, request) as Boolean

            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                isLoading.value = false
                // A finished load ends both the loading and the pull-to-refresh states.
                isRefreshing.value = false
            }

            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                // view!! throws if WebView passes a null view.
                WebViewHttpAuthHandler(httpAuthHandler, showAuthDialog, httpAuthHost)(view!!, handler, host, realm)
            }
        }
        createdView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Each update starts its own coroutine that animates from the current value to the
                // new 0–100 figure.
                scope.launch { progress.animateTo(newProgress.toFloat()) }
            }

            override fun onShowFileChooser(
                view: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?,
            ): Boolean {
                // Returning false tells WebView the app does not handle the chooser, so the
                // callback is never used.
                if (!allowFileUploads) return false
                // Kept so saveFileLauncher can drop it when its result comes back.
                pendingUploadCallback = callback
                return FileChooserHandler(
                    activity, fileChooserRequest, cameraPermissionLauncher, filePathCallback,
                    cameraImageUri, cameraVideoUri, pendingFileChooser, fileChooserLauncher,
                )(view, callback, params)
            }

            // Every web permission request, whatever resource it asks for, is stored and triggers
            // the system camera permission prompt. It is also placed in fileChooserRequest for
            // CameraPermissionHandler.
            override fun onPermissionRequest(request: PermissionRequest?) {
                pendingPermissionRequest.value = request
                fileChooserRequest.element = request
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

            // No dialog is shown here; the system location settings open, and
            // locationSettingsLauncher answers the callback when the user returns.
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                geolocationOrigin.value = origin
                geolocationCallback.value = callback
                locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }
    RefreshableWebView(
        modifier.fillMaxSize(),
        state,
        navigator,
        pullToRefreshEnabled,
        isAtTop.value,
        remember(navigator, isRefreshing) {
            {
                // Setting the flag before the reload lets the refresh indicator show;
                // onPageFinished or the effect above clears it.
                isRefreshing.value = true
                navigator.reload()
            }
        },
        null,
    )
    // The realm given is the current page URL, which PrefsValueSupplier also receives to pick the
    // starting field values.
    if (showAuthDialog.value) {
        HttpAuthDialog(
            realm = currentUrl.value,
            onDismiss = remember(showAuthDialog) {
                {
                    showAuthDialog.value = false
                    // Cancelling the handler tells WebView that the sign-in was refused instead of
                    // leaving the request pending.
                    httpAuthHandler.value?.cancel()
                    httpAuthHandler.value = null
                }
            },
            onSubmit = remember(showAuthDialog) {
                { user: String, password: String ->
                    httpAuthHandler.value?.proceed(user, password)
                    // Stored after proceed so the next dialog can start with these values.
                    saveHttpAuthCredentials(user, password)
                    httpAuthHandler.value = null
                    showAuthDialog.value = false
                }
            },
        )
    }
    if (showPermissionDialog.value == true) {
        PermissionDialog(
            onConfirm = remember(navigator) {
                {
                    // Confirming runs ReloadConfirmAction with the navigator and the dialog flag.
                    ReloadConfirmAction(navigator, showPermissionDialog, 1).invoke()
                }
            },
            onDismiss = remember { { showPermissionDialog.value = false } },
        )
    }
    // With the bar turned off, nothing after this point is composed.
    if (!showProgressBar) return
    // The bar is only shown while the page is still loading (progress strictly between start and end).
    WebViewProgressBar(progress.value in 1f..99f, progress.value, progressBarConfig)
}

/**
 * Builds a system chooser around a GET_CONTENT intent for openable files. Each non-null URI adds a
 * camera capture option that writes to that URI, with read and write grants. If anything throws,
 * the web callback gets null and the shared callback state is cleared, so the page is not left
 * waiting.
 */
fun launchFileChooser(
    launcher: ActivityResultLauncher<Intent>,
    callback: ValueCallback<Array<Uri>>?,
    wantsImage: Boolean,
    wantsVideo: Boolean,
    filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    imageUri: Uri?,
    videoUri: Uri?,
) {
    try {
        val contentIntent = Intent("android.intent.action.GET_CONTENT")
        contentIntent.addCategory("android.intent.category.OPENABLE")
        contentIntent.type = if (wantsImage) "image/*" else if (wantsVideo) "video/*" else "*/*"
        val captureIntents = ArrayList<Intent>()
        if (imageUri != null) {
            val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
            captureIntent.putExtra("output", imageUri)
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            captureIntents.add(captureIntent)
        }
        if (videoUri != null) {
            val captureIntent = Intent("android.media.action.VIDEO_CAPTURE")
            captureIntent.putExtra("output", videoUri)
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            captureIntents.add(captureIntent)
        }
        val chooser = Intent("android.intent.action.CHOOSER")
        chooser.putExtra("android.intent.extra.INTENT", contentIntent)
        // The initial-intents extra is added only when at least one capture URI was given.
        if (captureIntents.isNotEmpty()) {
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", captureIntents.toTypedArray())
        }
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        launcher.launch(chooser)
    } catch (e: Exception) {
        Log.e("AppWebView", "AppWebView: file chooser error", e)
        callback?.onReceiveValue(null)
        filePathCallback.value = null
    }
}

@Composable
fun WebViewProgressBar(visible: Boolean, progress: Float, config: ClientAppProgressBar) {
    // WebView progress runs from 0 to 100 and the bar takes 0 to 1, so 45 becomes 0.45.
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        // The bar the app's progress config names (AnimatedProgressBarContent), at progress / 100.
        with(AnimatedProgressBarContent(config, progress / 100f)) { invoke() }
    }
}

@Composable
fun PermissionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside the dialog and tapping Cancel both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Permission required") },
        text = { Text("Please allow the permission to continue.") },
    )
}

@Composable
fun HttpAuthDialog(
    modifier: Modifier = Modifier,
    realm: String = "web_auth",
    onDismiss: () -> Unit = {},
    onSubmit: (String, String) -> Unit = { _, _ -> },
) {
    // The starting value comes from PrefsValueSupplier, keyed by realm and kind 1 for the username
    // and 2 for the password. It survives configuration changes because it is saveable.
    @Suppress("UNCHECKED_CAST")
    val username = rememberSaveable(init = PrefsValueSupplier(realm, 1)) as MutableState<String>
    @Suppress("UNCHECKED_CAST")
    val password = rememberSaveable(init = PrefsValueSupplier(realm, 2)) as MutableState<String>
    // The password starts masked; the Show/Hide button flips this flag.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                keyboard?.hide()
                onSubmit(username.value, password.value)
            }) { Text("Sign in") }
        },
        modifier = modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Sign in") },
        text = {
            Column {
                OutlinedTextField(
                    value = username.value,
                    onValueChange = { username.value = it },
                    label = { Text("Username") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
                OutlinedTextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    label = { Text("Password") },
                    singleLine = true,
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        keyboard?.hide()
                        onSubmit(username.value, password.value)
                    }),
                    trailingIcon = {
                        TextButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                            Text(if (passwordVisible.value) "Hide" else "Show")
                        }
                    },
                )
            }
        },
    )
}

/** Keeps what the user signed in with, for the next sign-in dialog (PrefsValueSupplier kinds 1 and 2). */
fun saveHttpAuthCredentials(username: String, password: String) {
    // preferences!! throws if the helper has not been set up. apply() writes to disk in the
    // background.
    val preferences = prefs.SharedPreferencesHelper.preferences!!
    preferences.edit().putString("auth_username", username).putString("auth_password", password).apply()
}
