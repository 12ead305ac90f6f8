package account

/** The activation of a code at the app's own backend is done by the usage analytics client. */
typealias ActivationService = analytics.UsageAnalytics
