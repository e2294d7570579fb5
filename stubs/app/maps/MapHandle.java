// Stand-in for maps-compose's map handle under the name the ride screen reads it by (app.maps.MapHandle): the map's camera.
package app.maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public final class MapHandle {
    public final GoogleMap map;

    public MapHandle(GoogleMap map) {
        this.map = map;
    }

    public CameraPosition cameraPosition() {
        return map.getCameraPosition();
    }

    public void moveCamera(CameraUpdate update) {
        map.moveCamera(update);
    }
}
