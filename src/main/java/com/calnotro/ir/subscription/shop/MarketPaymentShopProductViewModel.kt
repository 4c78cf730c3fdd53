/*
 * Extends ShopProductViewModel, passing it the products use case (imported as AppConfig) and the
 * JSON instance, and keeps a public PaymentManager.
 */
package com.calnotro.ir.subscription.shop

import app.payment.GetProductsUseCase as AppConfig
import com.calnotro.ir.subscription.shop.ShopProductViewModel
import payment.PaymentManager
import kotlinx.serialization.json.Json as JsonFormat

class MarketPaymentShopProductViewModel(
    val paymentManager: PaymentManager,
    config: AppConfig,
    json: JsonFormat
) : ShopProductViewModel(config, json)
