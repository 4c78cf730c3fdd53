package alarmreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.BaseApplication
import com.calnotro.ir.service.reminderalarm.AlarmBroadcastReceiver

/** The reminder receiver's base (Hilt's generated receiver base written out): injects its members. */
abstract class BaseAlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (this as AlarmBroadcastReceiver).workManager =
            (context.applicationContext as BaseApplication).component.workManager.get()
    }
}
