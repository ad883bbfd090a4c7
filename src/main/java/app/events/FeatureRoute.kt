package app.events

/** NavigateOutsideFeatureEvent's route type, which its sender fills with destinations.FeatureRoute. */
typealias FeatureRoute = destinations.FeatureRoute
