/*
 * Logs a distinct analytics event for each plan through UiHelpers, tagged with the source of the
 * repository. Each branch casts repository to AnalyticsRepositoryImpl, so a repository of any
 * other type throws ClassCastException.
 */
package app.paywall

import analytics.AnalyticsRepositoryImpl
import app.ui.util.UiHelpers

suspend fun PaywallViewModel.trackPlanSelection(plan: SubscriptionPlan) {
    when (plan) {
        SubscriptionPlan.SINGLE_APP ->
            UiHelpers.logEvent((repository as AnalyticsRepositoryImpl).source, "single_app_plan_selected")
        SubscriptionPlan.LIFETIME ->
            UiHelpers.logEvent((repository as AnalyticsRepositoryImpl).source, "lifetime_plan_selected")
        SubscriptionPlan.LIFETIME_DISCOUNT ->
            UiHelpers.logEvent((repository as AnalyticsRepositoryImpl).source, "lifetime_discount_plan_selected")
        SubscriptionPlan.FREE_WITH_ADS ->
            UiHelpers.logEvent((repository as AnalyticsRepositoryImpl).source, "free_with_ads_plan_selected")
    }
}
