// Stands in for Glide's ByteArrayLoader.Converter (getDataClass / convert).
package loader;

import com.bumptech.glide.load.model.ByteArrayLoader;

public interface ByteConverter extends ByteArrayLoader.Converter<Object> {
    Class getStreamClass();

    Object createStream(byte[] data);

    @Override
    default Object convert(byte[] model) {
        return createStream(model);
    }

    @Override
    default Class<Object> getDataClass() {
        return getStreamClass();
    }
}
