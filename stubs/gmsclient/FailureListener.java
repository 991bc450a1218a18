// Stands in for GMS BaseGmsClient.BaseOnConnectionFailedListener.
package gmsclient;

import connection.ConnectionStatus;

public interface FailureListener {
    void onConnectionFailed(ConnectionStatus result);
}
