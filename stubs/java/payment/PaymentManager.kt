package payment

/**
 * A plain stand-in for the market's in-app billing client (billing is not rebuilt), held by the older
 * `MarketPaymentShopProductViewModel`, which calls none of its members: it takes no payment, so nothing is paid through it.
 */
class PaymentManager
