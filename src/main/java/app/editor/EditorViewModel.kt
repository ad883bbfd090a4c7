package app.editor

/** The app editor's view model (app/startup/ActionLambda.kt kind 14): the wizard's. */
typealias EditorViewModel = app.cache.viewmodel.BriraLixViewModel
