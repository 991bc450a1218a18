/*
 * Callback taking an item position; the gallery adapters store it in static fields.
 */
package gallery;

public interface ImageClickListener {

    void onImageClick(int position);
}
