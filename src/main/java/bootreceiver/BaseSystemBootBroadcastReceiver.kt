package bootreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The boot receiver's base (Hilt's generated receiver base written out): the receiver has no members to inject. */
abstract class BaseSystemBootBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
