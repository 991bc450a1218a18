// Stands in for GMS BaseGmsClient.BaseConnectionCallbacks (connected / suspended).
package gmsapi;

public interface ConnectionListener {
    void onStart();

    void selectPosition(int cause);
}
