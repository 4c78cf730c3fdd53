/*
 * Supplies the coroutine dispatcher for phone authentication. It always returns the
 * BlockingScheduler singleton, after passing it through ProvisionGuards.checkProvided.
 */
package app.phonenumber;

import coroutines.BaseDispatcher;
import coroutines.DispatcherRegistry;

import guards.ProvisionGuards;

import provision.ProvisionFactory;

import scheduling.BlockingScheduler;
import scheduling.SharedScheduler;

public final class PhoneAuthDependencyModule implements ProvisionFactory {

    public static BaseDispatcher provideDispatcher() {
        SharedScheduler sharedScheduler = DispatcherRegistry.sharedScheduler;
        BlockingScheduler scheduler = BlockingScheduler.INSTANCE;
        ProvisionGuards.checkProvided(scheduler);
        return scheduler;
    }
}
