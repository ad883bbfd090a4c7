package appconfig

/** The progress bar the made app shows while a page loads. */
typealias ProgressBarType = com.obvabex.briralix.core.domain.enums.ProgressBarType
