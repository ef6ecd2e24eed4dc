package model

/** A brand the user asked for because the lists don't have it. */
data class BrandRequest(val brandName: String)
