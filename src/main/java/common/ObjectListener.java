/*
 * Callback invoked with a single MapObject.
 */
package common;

import maps.MapObject;

public interface ObjectListener {
    void handleObject(MapObject mapObject);
}
