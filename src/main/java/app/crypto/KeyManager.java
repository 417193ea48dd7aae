/*
 * Reports its primitive and key classes and builds a primitive from a ConnectedSetting.
 */
package app.crypto;

import app.data.ConnectedSetting;

public interface KeyManager {

  Class getPrimitiveClass();

  Object getPrimitive(final ConnectedSetting connectedSetting);

  Class getKeyClass();
}
