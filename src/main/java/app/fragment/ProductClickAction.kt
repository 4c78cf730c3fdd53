/*
 * A no-argument callback that binds one product to a click handler, so invoking it calls onClick
 * with that product.
 */
package app.fragment

class ProductClickAction(val onClick: (ProductUi) -> Unit, val product: ProductUi) : () -> Unit
{
    override fun invoke() {
        onClick.invoke(product)
    }
}
