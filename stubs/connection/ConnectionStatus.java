// Stands in for GMS ConnectionResult: 0 is success, any other code a failure.
package connection;

public class ConnectionStatus {
    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }
}
