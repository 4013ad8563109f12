/*
 * Provider that returns a new ServiceInstance on every get call.
 */
package app.init;

import binding.ServiceInstance;
import inject.Provider;

public final class ServiceProvider implements Provider {
    public ServiceProvider() {
    }

    @Override
    public final Object get() {
        return new ServiceInstance();
    }
}
