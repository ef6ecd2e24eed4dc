package model

/**
 * A TV brand in the IR lists: its logo (0 when it has none), its name, the letters shown instead
 * of a missing logo, and whether those letters are hidden (true when the logo shows).
 */
data class Brand(val logo: Int, val brandName: String, val initials: String, val hidden: Boolean) {
    val name: String get() = brandName
}
