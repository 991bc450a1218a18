// Stands in for the IAppSetIdCallback stub: call 1 carries a status code and the app set id, which complete the task.
package appset;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetCallback extends Binder {
    private final TaskCompletionSource taskSource;

    public AppSetCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetIdCallback");
        int status = data.readInt();
        String id = data.readString();
        if (status == 0) {
            taskSource.setResult(id);
        } else {
            taskSource.setException(new IllegalStateException("AppSet status " + status));
        }
        return true;
    }
}
