// Stands in for GMS ConnectionCallbacks, which carry the same two calls.
package gmsapi;

public interface ConnectionHandler extends ConnectionListener {
}
