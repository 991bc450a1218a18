// Stands in for IAppSetService.Stub.Proxy: the remote binder that requests are sent to.
package appset;

import android.os.IBinder;

public class AppSetServiceProxy {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
