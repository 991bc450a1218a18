// Stands in for GMS RemoteCall (accept(client, taskCompletionSource)).
package gmsclient;

public interface RemoteRequest {
    void requestAppSetId(ApiClient client, Object taskSource);
}
