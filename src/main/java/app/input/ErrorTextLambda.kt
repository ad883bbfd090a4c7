package app.input

/** The text field's error text by the package app/account/AccountScreenLambda.kt names (kind 11): the built app.labels one. */
typealias ErrorTextLambda = app.labels.ErrorTextLambda
