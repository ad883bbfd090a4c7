package repository

/** The upcoming features' source the view model takes; the code in the build calls no member yet. */
class FeatureRepository
