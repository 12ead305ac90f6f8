package app.lifecycle;

import java.util.Locale;

import coil3.ImageLoader;
import coil3.decode.Decoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;
import okio.Path;

/**
 * Offers a RrawDecoder when the source is a file whose name ends with ".rraw" (any case, Locale.ROOT);
 * otherwise null, also when the source has no file.
 */
public final class RrawDecoderFactory implements Decoder.Factory {
    @Override
    public final Decoder create(SourceFetchResult result, Options options, ImageLoader imageLoader) {
        Path path = result.getSource().fileOrNull();
        if (path != null && path.name().toLowerCase(Locale.ROOT).endsWith(".rraw")) {
            return new RrawDecoder(result.getSource(), options);
        }
        return null;
    }
}
