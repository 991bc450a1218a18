// Plain stand-in for Google Mobile Ads' OnInitializationCompleteListener (without its status argument).
package callback;

public interface Callback {
    void loadAds();
}
