package datasource

/** The local data source the view model takes; the code in the build calls no member yet. */
class DataSource
