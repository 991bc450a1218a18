// Plain stand-in for Google Mobile Ads' FullScreenContentCallback (execute = onAdDismissedFullScreenContent).
package ads;

public abstract class AdCallback {
    public AdCallback(int kind) {
    }

    public abstract void execute();
}
