// Stand-in for Compose Material's RippleTheme in compiled form under the name the code imports (app.ripple.RippleTheme): the ripple's alpha (border) and colour (tint, packed in a long), each read with the composer.
package app.ripple;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.Composer;

public interface RippleTheme {
    RippleAlpha border(Composer composer);

    long tint(Composer composer);
}
