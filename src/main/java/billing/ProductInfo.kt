package billing

/** A product as the store describes it: title, description and its offers (prices). */
data class ProductInfo(val title: String?, val description: String?, val offers: List<OfferInfo>?)
