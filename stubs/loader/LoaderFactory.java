// Stands in for Glide's ModelLoaderFactory.build.
package loader;

public interface LoaderFactory {
    DataLoader createDecoder(LoaderRegistry registry);
}
