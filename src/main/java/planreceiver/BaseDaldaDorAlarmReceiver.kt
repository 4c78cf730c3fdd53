package planreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.BaseApplication
import com.calnotro.ir.service.specializedplanalarm.DaldaDorAlarmReceiver

/** The plan alarm receiver's base (Hilt's generated receiver base written out): injects its members. */
abstract class BaseDaldaDorAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (this as DaldaDorAlarmReceiver).notificationHelper =
            (context.applicationContext as BaseApplication).component.pulseNotifier.get()
    }
}
