package adapters

/** The IR TV list's popular brands: the same brand grid as the full list. */
typealias BrandAdapter = DeviceAdapter
