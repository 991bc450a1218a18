// Stands in for GMS BaseGmsClient.ConnectionProgressReportCallbacks.
package gmsclient;

import connection.ConnectionStatus;

public interface BindingCallback {
    void handleLoadResult(ConnectionStatus result);
}
