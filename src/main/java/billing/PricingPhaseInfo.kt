package billing

/**
 * One price of an offer: the formatted price, the amount, the currency, how many billing cycles,
 * the period and the recurrence mode (3: a one-time price).
 */
data class PricingPhaseInfo(
    val formattedPrice: String?,
    val price: Double?,
    val currencyCode: String?,
    val billingCycleCount: Int?,
    val billingPeriod: String?,
    val recurrenceMode: Int?
)
