package app.repository

/** The apps' repository (app/startup/ActionLambda.kt kind 14): BriraLixRepositoryImpl. */
typealias AppRepository = app.briralix.BriraLixRepositoryImpl
