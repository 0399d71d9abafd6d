package com.android.billingclient.api

/** A product's details as the store sends them (the library's own constructor, package-private). */
fun storeProductDetails(json: String) = ProductDetails(json)
