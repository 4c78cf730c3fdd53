/*
 * Inflates the exo_player layout through a (Context) -> View function, used as the AndroidView
 * factory.
 */
package player

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.calnotro.ir.R

object PlayerViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.exo_player, null);
    }

}
