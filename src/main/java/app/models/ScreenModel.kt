package app.models

/** What a screen card shows (app/startup/ActionLambda.kt kind 11): its title. */
class ScreenModel(val title: String)
