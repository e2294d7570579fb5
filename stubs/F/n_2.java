// Stand-in for CameraX's ExifData.Builder under the minifier's name F.n_2: a holds the picture's EXIF attributes, c sets one.
package F;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n_2 {
    public final Map<String, String> a = new LinkedHashMap<>();

    public void c(String tag, String value, Map<String, String> attributes) {
        attributes.put(tag, value);
    }
}
