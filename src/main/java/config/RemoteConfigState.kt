package config

/** Which onboarding screen a signed-out user sees, as remote config picks it. */
enum class OnboardingType {
    TYPE_A,
    TYPE_B;

    companion object {
        /** Remote config's value for the onboarding type; anything unknown or empty is TYPE_A. */
        fun fromValue(value: String): OnboardingType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: TYPE_A
    }
}

/** What the splash screen knows of remote config: whether it has loaded, and what it said. */
data class RemoteConfigState(
    val isLoaded: Boolean = false,
    val onboardingType: OnboardingType = OnboardingType.TYPE_A
)
