/*
 * Handles the Cordova action "sendCustomEvent" by logging a Crashlytics Answers custom event. The
 * event is named by the first argument and stores the second under the attribute "Event". The
 * caller then gets the event name back, or an error.
 */
package cordova.plugin.epicapps.fabric.custom.event.EasFabricCustomEvent;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class EasFabricCustomEvent extends CordovaPlugin {
  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
    if (action.equals("sendCustomEvent")) {
      //get the event name and the string to log
      String eventName = args.getString(0);
      // Both arguments are read before logging, so a missing one throws JSONException and nothing
      // is sent.
      String eventToLog = args.getString(1);

      this.sendCustomEvent(eventName, eventToLog, callbackContext);
      return true;
    } else {
      return false;
    }
  }

  private void sendCustomEvent(String eventName, String eventToLog, CallbackContext callbackContext) {
    Answers.getInstance().logCustom(new CustomEvent(eventName).putCustomAttribute("Event", eventToLog));
    // This check runs after logCustom, so an empty or null name has already been handed to Answers
    // before the error callback.
    if (eventName != null && eventName.length() > 0) {
      callbackContext.success(eventName);
    } else {
      callbackContext.error("Expected one non-empty string argument.");
    }
  }
}
