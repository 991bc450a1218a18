// Stands in for Glide's ModelLoader.
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public interface DataLoader<Model, Data> extends ModelLoader<Model, Data> {
}
