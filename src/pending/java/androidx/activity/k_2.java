/*
 * Delivers a result that a contract produced synchronously; it runs as a task against the registry
 * for one request code.
 */
package androidx.activity;

import app.contract.ResultContract;
import app.result.ResultRegistry;

public final class k_2 implements Runnable {
    public final m_2.a registryOwner;
    public final int requestCode;
    public final ResultContract.SynchronousResult result;

    public k_2(m_2.a registry, int requestCode, ResultContract.SynchronousResult result) {
        this.registryOwner = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.result.value;
        ResultRegistry registryOwner = this.registryOwner;
        String str = (String) registryOwner.keysByRequestCode.get(this.requestCode);
        // An unknown request code has no registered key, so the result is dropped.
        if (str == null) {
            return;
        }
        ResultRegistry.CallbackHolder holder = (ResultRegistry.CallbackHolder) registryOwner.callbacksByKey.get(str);
        // With a live callback, the result is delivered only if the key is still marked launched;
        // removing the mark makes delivery happen once.
        if (holder != null && holder.callback != null) {
            if (registryOwner.launchedKeys.remove(str)) {
                holder.callback.onResult(obj);
                return;
            }
            return;
        }
        // With no callback the raw value is parked as pending, and any earlier parsed result for
        // the key is discarded.
        registryOwner.parsedPendingResults.remove(str);
        registryOwner.pendingResults.put(str, obj);
    }
}
