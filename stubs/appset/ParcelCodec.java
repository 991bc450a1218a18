// Stands in for a GMS parcel helper whose static CompatHelper reads (a class-init artifact).
package appset;

public final class ParcelCodec {
    public static int token;
}
