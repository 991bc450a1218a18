// Stands in for the AppSet GMS client: its service interface is the AppSet service proxy.
package appset;

import android.os.IBinder;

import gmsclient.ApiClient;
import gmsclient.BaseClient;

public class AppSetClient extends BaseClient implements ApiClient {
    public AppSetClient(IBinder binder) {
        super(binder);
    }

    @Override
    protected Object createServiceInterface(IBinder binder) {
        return new AppSetServiceProxy(binder);
    }
}
