package app.phonenumber

import app.theme.PulseTypography
import app.theme.TypographyLocals
import com.calnotro.ir.R
import dr.StringResources
import o0.TextComposables
import q0.Composer
import x0.ComposableLambdas

val phoneNumberLabel = ComposableLambdas.composableLambdaInstance(-1007351973, { composer: Composer, changed: Int ->
    if ((changed and 0x0000000b) != 2 || !composer.skipping) {
        val text = StringResources.stringResource(
            R.string.label_phone_number,
            composer,
        )
        composer.consume(TypographyLocals.LocalTypography) as PulseTypography
        val textStyle = PulseTypography.text13Regular(composer)
        TextComposables.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
    } else {
        composer.skipToGroupEnd()
    }
}, false)
