/*
 * Routes one-argument callbacks, chosen by an integer kind, to their targets. These include
 * building a network client from a shared prototype with per-request timeouts, turning hardware
 * key events into text edits or editing commands, and cancelling tracked presses when focus is
 * lost. The rest update form state for the catalog, app editor and account screens. invoke casts
 * the stored receiver and the argument to the types the kind expects, then calls one private
 * handler or a receiver method. The form handlers first work out an error message, then write the
 * input, the model and the error together into the view model's state through a compare-and-set
 * retry loop, so each change produces one consistent state.
 */
package app.executor

import account.AccountViewModel
import android.view.KeyCharacterMap
import android.view.KeyEvent
import catalog.CatalogViewModel
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import continuations.Continuation2
import coroutines.JobHandle
import coroutines.ScopeBuilders
import dispatch.EventProcessor
import editing.InsertTextCommand
import editor.AppEditorViewModel
import events.AppEvent
import filters.Filter
import functions.Action1
import gestures.PressCancelTask
import gestures.PressableNode
import http.NetworkClient
import http.NetworkClientBuilder
import interactions.PressEvent
import java.util.Locale
import java.util.regex.Pattern
import keys.KeyEventBox
import keys.KeyEvents
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.j
import lambdas.KeyCommandExecution
import selection.SelectionEditor
import textinput.TextFieldKeyHandler
import timeout.TimeoutConfig
import timeout.TimeoutDefaults
import timing.DurationChecks
import tracking.constraints.TaskHolder

/**
 * Each instance is bound to one receiver and one kind, and the kind fixes both which handler
 * invoke runs and which types the receiver and argument are cast to, so a mismatched pairing fails
 * with ClassCastException when invoked.
 */
class BriraLixCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : j(arity, flags, owner, receiver, name, signature), Action1 {
    /**
     * Branches whose handler returns nothing yield Unit, so every kind produces a value for the
     * one-argument action contract. Kinds 24 and up, including any value above 28, all go to
     * EventProcessor.process.
     */
    override fun invoke(object1: Any?): Any? {
        return when (kind) {
            0 -> createClient(receiver as ClientEngine, object1 as TimeoutConfig?)
            1 -> processKeyEvent(receiver as TextFieldKeyHandler, object1 as KeyEventBox)
            2 -> {
                (receiver as JobHandle).handleFailure(object1 as Throwable?)
                Unit
            }
            3 -> onFilterSelected(receiver as CatalogViewModel, object1 as Filter)
            4 -> onVersionChanged(receiver as AppEditorViewModel, object1 as String)
            5 -> onAppNameChanged(receiver as AppEditorViewModel, object1 as String)
            6 -> onPackageNameChanged(receiver as AppEditorViewModel, object1 as String)
            7 -> onDescriptionChanged(receiver as AppEditorViewModel, object1 as String)
            8 -> onFeedbackChanged(receiver as AppEditorViewModel, object1 as String)
            9 -> (receiver as io.ktor.utils.io.m_2).i(object1 as Continuation2?)
            10 -> onFocusChanged(receiver as PressableNode, object1 as Boolean)
            11 -> {
                (receiver as AccountViewModel).onNameChange(object1 as String)
                Unit
            }
            12 -> {
                (receiver as AccountViewModel).onEmailChange(object1 as String)
                Unit
            }
            13 -> {
                (receiver as AccountViewModel).onPasswordChange(object1 as String)
                Unit
            }
            14 -> {
                (receiver as AccountViewModel).onEmailChange(object1 as String)
                Unit
            }
            15 -> {
                (receiver as AccountViewModel).onNameChange(object1 as String)
                Unit
            }
            16 -> onConfirmNewPasswordChanged(receiver as AccountViewModel, object1 as String)
            17 -> onPasswordInputChanged(receiver as AccountViewModel, object1 as String)
            18 -> {
                (receiver as AccountViewModel).onPasswordChange(object1 as String)
                Unit
            }
            19 -> {
                (receiver as AccountViewModel).onCurrentPasswordChange(object1 as String)
                Unit
            }
            20 -> onCodeChanged(receiver as AccountViewModel, object1 as String)
            21 -> {
                (receiver as AccountViewModel).onPasswordChange(object1 as String)
                Unit
            }
            22 -> {
                (receiver as AccountViewModel).onCurrentPasswordChange(object1 as String)
                Unit
            }
            23 -> onConfirmPasswordChanged(receiver as AccountViewModel, object1 as String)
            24 -> (receiver as EventProcessor).process(object1 as AppEvent)
            25 -> (receiver as EventProcessor).process(object1 as AppEvent)
            26 -> (receiver as EventProcessor).process(object1 as AppEvent)
            27 -> (receiver as EventProcessor).process(object1 as AppEvent)
            28 -> (receiver as EventProcessor).process(object1 as AppEvent)
            else -> (receiver as EventProcessor).process(object1 as AppEvent)
        }
    }

    /**
     * Copies every setting of the shared prototype into a new builder, so the new client reuses
     * its connection pool, interceptors, TLS setup and timeouts. It then applies three overrides
     * in order: a new dispatcher, the engine's config block, and finally the per-request timeouts,
     * each later step winning over the earlier ones.
     */
    private fun createClient(engine: ClientEngine, timeoutConfig: TimeoutConfig?): NetworkClient {
        val engineConfig = engine.config
        val prototype = ClientEngine.clientPrototype.value
        val builder = NetworkClientBuilder()
        builder.dispatcher = prototype.dispatcher
        builder.connectionPool = prototype.connectionPool
        builder.interceptors.addAll(prototype.interceptors)
        builder.networkInterceptors.addAll(prototype.networkInterceptors)
        builder.eventListenerFactory = prototype.eventListenerFactory
        builder.retryOnConnectionFailure = prototype.retryOnConnectionFailure
        builder.authenticator = prototype.authenticator
        builder.followRedirects = prototype.followRedirects
        builder.followSslRedirects = prototype.followSslRedirects
        builder.cookieJar = prototype.cookieJar
        builder.dns = prototype.dns
        builder.proxySelector = prototype.proxySelector
        builder.proxyAuthenticator = prototype.proxyAuthenticator
        builder.socketFactory = prototype.socketFactory
        builder.sslSocketFactory = prototype.sslSocketFactory
        builder.trustManager = prototype.trustManager
        builder.connectionSpecs = prototype.connectionSpecs
        builder.protocols = prototype.protocols
        builder.hostnameVerifier = prototype.hostnameVerifier
        builder.certificatePinner = prototype.certificatePinner
        builder.callTimeout = prototype.callTimeout
        builder.connectTimeout = prototype.connectTimeout
        builder.readTimeout = prototype.readTimeout
        builder.writeTimeout = prototype.writeTimeout
        builder.pingInterval = prototype.pingInterval
        builder.minWebSocketMessageToCompress = prototype.minWebSocketMessageToCompress

        // The dispatcher is replaced after the copy but before the config block, so the block can
        // still install its own.
        builder.dispatcher = TaskHolder(8)
        engineConfig.configBlock.invoke(builder)

        // A null config, or a null field within it, keeps whatever the prototype and config block
        // set. Example: socketTimeoutMillis 15000 sets read and write to 15000 ms, while the
        // connect timeout stays as before.
        if (timeoutConfig != null) {
            val connectTimeoutMillis = timeoutConfig.connectTimeoutMillis
            if (connectTimeoutMillis != null) {
                val millis = connectTimeoutMillis.toLong()
                val logger = TimeoutDefaults.logger
                // An infinite timeout is passed on as zero.
                val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                builder.connectTimeout = DurationChecks.checkMillis(timeout)
            }
            val socketTimeoutMillis = timeoutConfig.socketTimeoutMillis
            if (socketTimeoutMillis != null) {
                val millis = socketTimeoutMillis.toLong()
                val logger = TimeoutDefaults.logger
                val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                // The single socket value drives both the read and the write timeout.
                builder.readTimeout = DurationChecks.checkMillis(timeout)
                builder.writeTimeout = DurationChecks.checkMillis(if (millis != Long.MAX_VALUE) millis else 0L)
            }
        }

        return NetworkClient(builder)
    }

    /**
     * Returns true when the key was used. A printable key-down becomes text, inserted only if the
     * field is editable. Any other key-down is looked up in the key mapping and run as a command
     * against a selection editor. A non-editable field still runs commands whose editsText is
     * false.
     */
    private fun processKeyEvent(handler: TextFieldKeyHandler, event: KeyEventBox): Boolean {
        val nativeEvent = event.nativeKeyEvent
        val selectionState = handler.selectionState
        val editable = handler.editable

        val typedCommand: InsertTextCommand?
        if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
            val deadKeyCombiner = handler.deadKeyCombiner
            val unicodeChar = nativeEvent.unicodeChar
            var codePoint: Int?
            if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                // Remember the accent until the next key arrives.
                deadKeyCombiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                // A dead key types nothing itself, so no text command is built for it.
                codePoint = null
            } else {
                val pendingDeadChar = deadKeyCombiner.pendingDeadChar
                if (pendingDeadChar != null) {
                    deadKeyCombiner.pendingDeadChar = null
                    // getDeadChar returns 0 when the accent can't combine with this key, and the
                    // accent is then dropped and only the plain character is typed.
                    val combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                    codePoint = if (combined == 0) null else combined
                    if (codePoint == null) {
                        codePoint = unicodeChar
                    }
                } else {
                    codePoint = unicodeChar
                }
            }
            typedCommand = if (codePoint != null) {
                InsertTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
            } else {
                null
            }
        } else {
            typedCommand = null
        }

        val consumed: Boolean
        if (typedCommand != null) {
            if (editable) {
                handler.apply(listOf(typedCommand))
                // Typing clears the cached horizontal position held in the selection state.
                selectionState.cachedX = null
                consumed = true
            } else {
                consumed = false
            }
        } else if (KeyEvents.type(nativeEvent) == 2) {
            // 2 is the key-down event type
            val command = handler.keyMapping.map(nativeEvent)
            if (command != null && (!command.editsText || editable)) {
                // The execution receives this flag, so its final value, not the mapping match
                // alone, decides the result.
                val consumedRef = Ref.BooleanRef()
                consumedRef.element = true
                val execution = KeyCommandExecution(command, handler, consumedRef, 6)

                val currentValue = handler.value
                val editor = SelectionEditor(
                    currentValue,
                    handler.offsetMapping,
                    handler.textState.layoutResult(),
                    selectionState,
                )
                execution.invoke(editor)

                // onValueChange fires only when the command changed the text or the selection, so
                // a command that changes neither causes no update.
                val sameSelection = editor.selection == currentValue.selection
                val newText = editor.text
                if (!sameSelection || newText != currentValue.text) {
                    handler.onValueChange.invoke(currentValue.copy(newText, editor.selection))
                }
                // The next undo snapshot is forced after every executed command, whether or not
                // anything changed.
                val undoHistory = handler.undoHistory
                if (undoHistory != null) {
                    undoHistory.forceNextSnapshot = true
                }
                consumed = consumedRef.element
            } else {
                consumed = false
            }
        } else {
            consumed = false
        }

        return consumed
    }

    /**
     * With results already showing, choosing a filter reruns the search with an empty query;
     * otherwise only the selected filter is stored.
     */
    private fun onFilterSelected(viewModel: CatalogViewModel, filter: Filter) {
        if (viewModel.stateHolder.flow.value.results.isNotEmpty()) {
            viewModel.search("", filter)
        } else {
            val state = viewModel.mutableState
            // compareAndSet succeeds only if the state still equals the value just read. If
            // another update slipped in, the loop rereads and rebuilds the copy, so a concurrent
            // change to other fields is not overwritten. Every form handler below uses the same
            // loop.
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(selectedFilter = filter)))
        }
    }

    /**
     * Validation uses the trimmed input, so " 5" is accepted and "5" is stored.
     */
    private fun onVersionChanged(viewModel: AppEditorViewModel, input: String) {
        // Example: "abc" gets the number error and stores versionCode 1. "3000000000" overflows
        // Int, so toIntOrNull returns null and it also gets the number error, while "2100000001"
        // parses and gets the too-large error.
        var error = ""
        val version = input.trim().toIntOrNull()
        if (input.length == 0) {
            error = "Version is required"
        } else if (version == null) {
            error = "Please enter a valid number"
        } else if (version <= 0) {
            error = "Version must be greater than 0"
        } else if (version > 2100000000) {
            error = "Version too large"
        }
        val state = viewModel.uiState
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(
                    app = current.app.copy(versionCode = version ?: 1),
                    versionInput = input.trim(),
                    versionError = error,
                ),
            )
        )
    }

    /**
     * Checks run in order and stop at the first failure: length 0, under 3, over 30, then ASCII
     * letters, digits and spaces only. "Ab" fails on length, "My App 2" passes and "App-1" fails
     * the pattern. The name is written to the model even when invalid.
     */
    private fun onAppNameChanged(viewModel: AppEditorViewModel, input: String) {
        var error = ""
        if (input.length == 0) {
            error = "App name is required"
        } else if (input.length < 3) {
            error = "App name must be at least 3 characters"
        } else if (input.length > 30) {
            error = "App name must be less than 30 characters"
        } else {
            val pattern = Pattern.compile("[a-zA-Z0-9 ]+")
            if (!pattern.matcher(input).matches()) {
                error = "Only letters, numbers and spaces allowed"
            }
        }
        val state = viewModel.uiState
        do {
            val current = state.value
            val app = current.app.copy(appName = input)
        } while (!state.compareAndSet(
                current,
                current.copy(app = app, appNameInput = input, appNameError = error),
            )
        )
    }

    private fun onPackageNameChanged(viewModel: AppEditorViewModel, input: String) {
        val state = viewModel.uiState
        val alreadyUsed: Boolean
        // Blank input skips the lookup, so it is never flagged as already used.
        if (input.trim().length > 0) {
            var match: App? = null
            // The list of existing apps is read once, before the update loop, not inside it.
            for (existing in state.value.existingApps) {
                // Compared against the trimmed input ignoring case, as the stored name is trimmed and lowercased.
                if (existing.packageName.equals(input.trim(), ignoreCase = true)) {
                    match = existing
                    break
                }
            }
            alreadyUsed = match != null
        } else {
            alreadyUsed = false
        }
        // The raw, untrimmed input is validated, while the value stored below is trimmed and
        // lowercased, so " Com.Foo " is saved as "com.foo".
        val error = PackageNames.validationError(input, alreadyUsed)
        do {
            val current = state.value
            val app = current.app.copy(packageName = input.trim().lowercase(Locale.ROOT))
            val packageName = input.trim().lowercase(Locale.ROOT)
        } while (!state.compareAndSet(
                current,
                current.copy(app = app, packageNameInput = packageName, packageNameError = error),
            )
        )
    }

    /**
     * The description has no validation and is stored untouched in both the model and the input
     * field.
     */
    private fun onDescriptionChanged(viewModel: AppEditorViewModel, input: String) {
        val state = viewModel.uiState
        do {
            val current = state.value
            val app = current.app.copy(description = input)
        } while (!state.compareAndSet(
                current,
                current.copy(app = app, descriptionInput = input),
            )
        )
    }

    /**
     * Length is measured after trimming: empty gives one error, 1 to 20 characters give another,
     * and 21 or more leave no error. Only the feedback fields change; the app model is untouched.
     */
    private fun onFeedbackChanged(viewModel: AppEditorViewModel, input: String) {
        var error = ""
        if (input.trim().length == 0) {
            error = "Please enter feedback"
        } else if (input.trim().length <= 20) {
            error = "Please enter detail feedback"
        }
        val state = viewModel.uiState
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(feedbackInput = input, feedbackError = error),
            )
        )
    }

    /**
     * Gaining focus only notifies the node. Losing focus cancels every tracked press, but only
     * when an interaction source is set. It then clears the press map and notifies the node in
     * either case.
     */
    private fun onFocusChanged(node: PressableNode, focused: Boolean) {
        val pressInteractions = node.pressInteractions
        if (focused) {
            node.onFocusGained()
        } else {
            if (node.interactionSource != null) {
                // Walks the occupied slots of the map, eight metadata bytes per word,
                // and cancels every tracked press.
                val values = pressInteractions.values
                val metadata = pressInteractions.metadata
                // The final metadata word is never scanned, so size minus 2 is the last group
                // index read; an array shorter than 2 gives a negative value and skips the scan.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 8 for every group before the last and 7 for the last. With
                            // lastGroup 3 and group 1, (1 - 3).inv() is 1 and ushr 31 gives 0. At
                            // group 3, 0.inv() is -1 and ushr 31 gives 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks an occupied slot, and shifting right
                                // by 8 after each slot brings the next slot's byte down. The value
                                // index is group times eight plus slot, so group 2, slot 3 reads
                                // values[19].
                                if ((word and 0xffL) < 128L) {
                                    val press = values[(group shl 3) + slot] as PressEvent
                                    // 3: context and start use their defaults
                                    ScopeBuilders.launch(node.nodeScope(), null, PressCancelTask(node, press, null), 3)
                                }
                                word = word shr 8
                            }
                            // A short count means the last group was just scanned, so the loop
                            // ends here.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // Each cancel task was handed its press as an argument, so clearing the map right
            // after launching them leaves those tasks holding their presses.
            pressInteractions.clear()
            node.onFocusLost()
        }
    }

    /**
     * Checks run in order: under 6 characters, then equal to the current password, then equal to
     * the new password, which alone clears the error; anything else keeps the mismatch message.
     * Example: with newPassword "secret1", input "secret1" clears the error and "secret2" reports
     * a mismatch. The checks use the raw input, but the stored field is trimmed.
     */
    private fun onConfirmNewPasswordChanged(viewModel: AccountViewModel, input: String) {
        val state = viewModel.uiState
        var error = "Password doesn't match"
        if (input.length < 6) {
            error = "Minimum length should be 6"
        } else if (input == state.value.currentPassword) {
            error = "Same as current password"
        } else if (input == state.value.newPassword) {
            error = ""
        }
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(confirmPasswordInput = input.trim(), confirmPasswordError = error),
            )
        )
    }

    /**
     * Only the length rule applies, measured on the raw input, and the stored value is trimmed.
     */
    private fun onPasswordInputChanged(viewModel: AccountViewModel, input: String) {
        val error = if (input.length < 6) "Minimum length should be 6" else ""
        val state = viewModel.uiState
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(passwordInput = input.trim(), passwordError = error),
            )
        )
    }

    /**
     * The code needs 5 or more characters and is stored as typed, without trimming.
     */
    private fun onCodeChanged(viewModel: AccountViewModel, input: String) {
        val error = if (input.length < 5) "Minimum length should be 5" else ""
        val state = viewModel.uiState
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(codeInput = input, codeError = error),
            )
        )
    }

    /**
     * Compares against the password field, read once before the loop. Example: with password
     * "abcdef1", input "abcdef" passes the length check but reports a mismatch.
     */
    private fun onConfirmPasswordChanged(viewModel: AccountViewModel, input: String) {
        val state = viewModel.uiState
        val error = if (input.length < 6) {
            "Minimum length should be 6"
        } else if (input != state.value.password) {
            "Password doesn't match"
        } else {
            ""
        }
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(confirmPasswordInput = input.trim(), confirmPasswordError = error),
            )
        )
    }
}
