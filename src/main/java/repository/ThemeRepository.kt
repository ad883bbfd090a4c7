package repository

/** The theme settings' source the view model takes; the code in the build calls no member yet. */
class ThemeRepository
