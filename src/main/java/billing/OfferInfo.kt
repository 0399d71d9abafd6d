package billing

/** One offer of a product: tags, id, its pricing phases and the token that buys it. */
data class OfferInfo(val tags: List<String>?, val id: String?, val pricingPhases: List<PricingPhaseInfo>, val token: String?)
