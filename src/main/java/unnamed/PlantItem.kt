package unnamed

/** A plant: its name, alias, image, flowering period, description and icon URL. */
data class PlantItem(
    val name: String,
    val alias: String?,
    val image: String?,
    val floweringPeriod: String?,
    val description: String?,
    val iconUrl: String?
)
