package M3

/** A graphics layer block (app/features/SettingsToggleContent.kt's icon) by its minified name: app.animation.GraphicsLayerLambda, scaled by the animated value it is handed. */
typealias j = app.animation.GraphicsLayerLambda
