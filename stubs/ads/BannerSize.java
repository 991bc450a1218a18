// Plain stand-in for Google Mobile Ads' AdSize (STANDARD = AdSize.BANNER, 320x50 dp).
package ads;

public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize();

    private BannerSize() {
    }
}
