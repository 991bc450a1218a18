// Plain stand-in for Google Mobile Ads' LoadAdError.
package adrequest;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
