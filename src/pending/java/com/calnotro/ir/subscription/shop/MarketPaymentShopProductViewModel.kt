package com.calnotro.ir.subscription.shop

import config.AppConfig
import io.ShopProductViewModel
import payment.PaymentManager
import serialization.JsonFormat

class MarketPaymentShopProductViewModel(
    val paymentManager: PaymentManager,
    config: AppConfig,
    json: JsonFormat
) : ShopProductViewModel(config, json)
