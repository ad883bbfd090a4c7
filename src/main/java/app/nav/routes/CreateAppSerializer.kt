package app.nav.routes

import kotlinx.serialization.KSerializer

/** CreateApp's serializer, the one the serialization plugin makes, as DefaultsFactory names it. */
val CreateAppSerializer: KSerializer<CreateApp> get() = CreateApp.serializer()
