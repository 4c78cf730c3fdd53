/*
 * Renders the subscription shop screen from a ShopProductUiState and reports user actions through
 * callbacks, keeping no state of its own. ShopContent picks the body by state: a ProductList of
 * ProductCard rows on success, LoadingIndicator while loading, RetryButton on error. A purchase
 * button overlays the body in every state but is enabled only once products are loaded and no
 * payment is running. Selection is not tracked here, so a card shows as selected only after the
 * caller passes the chosen product back in uiState.selectedProduct.
 */
package com.calnotro.ir.subscription.shop

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import app.components.PulseButton
import app.fragment.ProductCardContent
import app.fragment.ProductUi
import app.textfield.AppScaffold
import app.textfield.BackButton
import app.textfield.LoadingAnimation
import app.theme.LocalPulseColors
import app.theme.LocalPulseShapes
import app.theme.LocalPulseTypography

@Composable
fun ShopContent(
    uiState: ShopProductUiState,
    onProductClick: (ProductUi) -> Unit,
    onPurchaseClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    AppScaffold(
        topBar = {
            BackButton(
                text = stringResource(R.string.label_subscription_purchase),
                icon = R.drawable.ic_close_circle,
                onBackPressed = onBackClick,
            )
        },
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The Column holds the heading and the state body, and the body fills the remaining
            // space; the purchase button is declared after it in the Box, so it draws on top of
            // the body's lower part.
            Column {
                Text(
                    text = stringResource(R.string.msg_subscription_purchase),
                    modifier = Modifier.padding(start = 18.dp, end = 18.dp, bottom = 24.dp),
                    color = LocalPulseColors.current.contentPrimary,
                    style = LocalPulseTypography.current.bodyLargeMedium,
                )

                // Exactly one branch renders below the heading; Loading and Error show no
                // products, so no card can be tapped until a Success state arrives.
                when (uiState) {
                    is ShopProductUiState.Success -> {
                        ProductList(
                            uiState = uiState,
                            onProductClick = onProductClick,
                        )
                    }

                    is ShopProductUiState.Loading -> {
                        LoadingIndicator()
                    }

                    is ShopProductUiState.Error -> {
                        RetryButton(
                            onRetry = onRetryButtonClick
                        )
                    }
                }
            }

            // The button is 70% of the Box width, for example 252dp on a 360dp-wide screen, and
            // sits 40dp above the bottom; the smart cast after the is test lets
            // isPaymentInProgress be read, so during a payment the button stays visible but
            // ignores taps.
            PulseButton(
                onClick = onPurchaseClick,
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(bottom = 40.dp)
                    .align(Alignment.BottomCenter),
                enabled = uiState is ShopProductUiState.Success && !uiState.isPaymentInProgress,
            ) {
                // The label names the selected product only in Success; every other state falls
                // back to the same generic string used in the top bar.
                Text(
                    text = if (uiState is ShopProductUiState.Success)
                        stringResource(
                            R.string.label_btn_purchase,
                            uiState.selectedProduct.title
                        )
                    else stringResource(R.string.label_subscription_purchase),
                )
            }
        }
    }
}

@Composable
fun SectionTitle(text: String) {
    Box(modifier = Modifier.padding(start = 9.dp)) {
        // The divider Box comes after the Text, so it draws over it; matchParentSize gives it the
        // text's bounds, requiredHeight(1.dp) then forces the height, and the layout centers that
        // 1dp line vertically across the text.
        Text(
            text = text,
            color = LocalPulseColors.current.contentSecondary,
            style = LocalPulseTypography.current.bodyMediumMedium,
        )
        // Thin line drawn over the text
        Box(
            modifier = Modifier
                .matchParentSize()
                .requiredHeight(1.dp)
                .background(LocalPulseColors.current.divider)
        )
    }
}

@Composable
fun RetryButton(
    onRetry: () -> Unit,
) {
    // The whole filled area is the tap target, not just the icon or label, and fillMaxSize lets
    // the content be centered in the space under the heading.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onRetry),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified leaves the drawable's own colors instead of applying a tint.
        Icon(
            painter = painterResource(R.drawable.ic_retry),
            contentDescription = "",
            modifier = Modifier.padding(top = 12.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(R.string.label_retry),
            modifier = Modifier.padding(top = 12.dp),
            color = LocalPulseColors.current.contentPrimary,
            style = LocalPulseTypography.current.bodyMediumMedium,
        )
    }
}

@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingAnimation()
    }
}

@Composable
fun ProductCard(
    product: ProductUi,
    selected: Boolean,
    onClick: (ProductUi) -> Unit,
) {
    // Clipping before clickable keeps the ripple inside the rounded shape; animateContentSize
    // animates any change in the card's size, such as when the content differs between selected
    // and unselected.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LocalPulseShapes.current.medium)
            .clickable { onClick(product) }
            .animateContentSize(),
        shape = LocalPulseShapes.current.medium,
        color = LocalPulseColors.current.backgroundDarkThird,
        border = if (selected) BorderStroke(1.dp, LocalPulseColors.current.selectedBorder) else null,
    ) {
        // ProductCardContent returns a composable lambda, which is invoked at once with the
        // selection flag and the product.
        ProductCardContent(selected, product)()
    }
}

@Composable
fun ProductList(
    uiState: ShopProductUiState.Success,
    onProductClick: (ProductUi) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A card is selected when == matches selectedProduct, so equals decides; the click only
        // forwards the product, and the highlight moves once the caller emits a new state.
        items(uiState.products) { product ->
            ProductCard(
                product = product,
                selected = product == uiState.selectedProduct,
                onClick = onProductClick,
            )
        }
    }
}
