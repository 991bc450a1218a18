// Stands in for GMS Api.Client; CompatHelper only casts it to the AppSet client.
package gmsclient;

public interface ApiClient {
}
