/*
 * A plain stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by the registry),
 * with the one member the app calls. No Firebase project is reachable here, so a fetch activates nothing new.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig {
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)
}
