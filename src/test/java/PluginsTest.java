/*
 * Runs two Cordova plugins under Robolectric and checks what they do. The execute helper
 * initializes a plugin against a real test activity and hands it a callback context that stores
 * the last PluginResult in the result field. Each test calls execute first and only then asserts
 * on result, on broadcasts or on the log.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garbenia.plugins.refreshmedia.RefreshMedia;
import cordova.plugin.epicapps.fabric.custom.event.EasFabricCustomEvent.EasFabricCustomEvent;
import org.apache.cordova.*;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
  PluginResult result;
  Activity activity = Robolectric.setupActivity(Activity.class);

  void execute(CordovaPlugin plugin, String action, String args) throws Exception {
    // The web view and preferences are passed as null, so plugins tested here must not use them.
    plugin.privateInitialize(plugin.getClass().getSimpleName(), new CordovaInterfaceImpl(activity), null, null);
    // Overriding sendPluginResult captures the reply in the result field.
    plugin.execute(action, new JSONArray(args), new CallbackContext("1", null) {
      @Override
      public void sendPluginResult(PluginResult pluginResult) {
        result = pluginResult;
      }
    });
  }

  @Test
  public void refreshMedia() throws Exception {
    execute(new RefreshMedia(), "refreshMedia", "['file:///sdcard/a.jpg']");
    // Robolectric records the broadcasts the plugin sent, and get(0) expects at least one.
    Intent intent = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
    assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, intent.getAction());
    assertEquals("file:///sdcard/a.jpg", intent.getDataString());
    assertEquals("media refreshed", result.getStrMessage());
  }

  @Test
  public void sendCustomEvent() throws Exception {
    execute(new EasFabricCustomEvent(), "sendCustomEvent", "['Purchase','Gold pack']");
    assertEquals("Purchase", result.getStrMessage());
    // The Answers stub logs the event name followed by " key=value" for each attribute.
    assertEquals("Purchase Event=Gold pack", ShadowLog.getLogsForTag("Answers").get(0).msg);
    // The second call overwrites result; an empty event name must end in an error status.
    execute(new EasFabricCustomEvent(), "sendCustomEvent", "['','x']");
    // getStatus returns an int, so the test compares it with the enum's ordinal.
    assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
  }
}
