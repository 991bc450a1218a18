// Stands in for GMS BaseGmsClient: once the connection succeeds, the bound service's binder becomes its service interface.
package gmsclient;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Collections;
import java.util.Set;

public abstract class BaseClient {
    public BaseGmsClient.BaseOnConnectionFailedListener failureListener;
    private final IBinder binder;
    private Object service;

    protected BaseClient(IBinder binder) {
        this.binder = binder;
    }

    protected abstract Object createServiceInterface(IBinder binder);

    public Set<String> getScopes() {
        return Collections.emptySet();
    }

    public final void requestService(Object accountAccessor, Set<String> scopes) {
        // Account accessor and scopes are ignored here, unlike GMS, which sends them in its
        // service request.
        service = createServiceInterface(binder);
    }

    public final Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
