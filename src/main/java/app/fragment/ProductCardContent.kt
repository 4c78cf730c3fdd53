/*
 * Draws one product card: a header row with image, title, price and an optional label badge,
 * followed by an optional feature list under a divider. The displayed amount is the discounted
 * price only when discountPercentage is above zero, and in that case the regular price is passed
 * to OriginalPrice beside it. Because it is @Composable, invoke must be called from composition.
 */
package app.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnotro.ir.R
import com.calnotro.ir.subscription.shop.OriginalPrice
import app.theme.PulseTheme as AppTheme
import ui.compose.AsyncImage

class ProductCardContent(private val showFeatures: Boolean, private val product: ProductUi) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)) {
            Row {
                val productUi = product
                // Padding comes before size, so the 12dp bottom gap is added outside the 50dp
                // image, and the title also serves as its content description.
                AsyncImage(productUi.imageUrl, productUi.title, Modifier.padding(bottom = 12.dp).size(50.dp))
                // weight(1f) gives this column all the width left over, which pushes the badge to
                // the row's end.
                Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(text = productUi.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
                    Row(modifier = Modifier.padding(top = 4.dp)) {
                        val discountPercentage = product.discountPercentage
                        // Example: discountPercentage 20 shows discountedPrice, while 0 or a
                        // negative value shows price and leaves out OriginalPrice.
                        val value = if (discountPercentage > 0) product.discountedPrice else product.price
                        Text(
                            text = value,
                            modifier = Modifier.padding(end = 4.dp),
                            color = AppTheme.colors.accent,
                            style = AppTheme.typography.highlighted
                        )
                        Text(
                            text = stringResource(R.string.label_toman),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.caption
                        )
                        // Uses the same test as value above, so the original price appears only
                        // next to a discounted amount.
                        if (discountPercentage > 0) {
                            OriginalPrice(product.price)
                        }
                    }
                }
                // body is built even when the label is empty, and a two-word label becomes two
                // centered lines.
                val badge = product.label
                // one word per line inside the badge
                val body = badge.replace(" ", "\n")
                // An empty label emits nothing, so the row holds only the image and the title
                // column.
                if (badge.isNotEmpty()) {
                    Box {
                        // Color.Unspecified draws the drawable in its own colors rather than
                        // tinting it, and it is centered under the text in the Box.
                        Icon(
                            painter = painterResource(R.drawable.ic_discount_bg),
                            contentDescription = "",
                            modifier = Modifier.size(50.dp).align(Alignment.Center),
                            tint = Color.Unspecified
                        )
                        // The padding keeps the wrapped words inside the 50dp background, and the
                        // font size reuses the dimension resource's numeric value as sp.
                        Text(
                            text = body,
                            modifier = Modifier.align(Alignment.Center).padding(horizontal = 11.dp, vertical = 13.dp),
                            color = AppTheme.colors.onAccent,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.labelPrimary.copy(
                                fontSize = dimensionResource(R.dimen._9ssp).value.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
            // Features need both showFeatures and a non-empty list, so an empty list draws neither
            // the divider nor the column.
            if (showFeatures) {
                val features = product.features
                if (features.isNotEmpty()) {
                    Divider(
                        modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                        color = AppTheme.colors.divider,
                        thickness = 1.dp
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Each feature string becomes one row of tick icon and text, with rows
                        // spaced 4dp apart.
                        features.forEach { feature ->
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                Image(
                                    painter = painterResource(R.drawable.ic_tick_circle),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                                Text(text = feature, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
                            }
                        }
                    }
                }
            }
        }
    }
}
