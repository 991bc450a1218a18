// Stands in for Glide's MultiModelLoaderFactory (the loaders built here need nothing from it).
package loader;

public class LoaderRegistry {
}
