package mapper

import app.fragment.ProductUi
import app.model.Product

/** A product as the shop shows it: prices as text, its description lines as features, its label as the badge. */
fun Product.toUi(): ProductUi = ProductUi(
    id = id,
    imageUrl = imageUrl,
    title = title,
    price = "%,d".format(price),
    discountedPrice = "%,d".format(discountedPrice),
    discountPercentage = discountPercent,
    discountTitle = discountedTitle,
    label = label,
    features = descriptions,
    isSuggested = isSuggested,
)
