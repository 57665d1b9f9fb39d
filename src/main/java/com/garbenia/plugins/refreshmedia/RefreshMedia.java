/*
 * Handles the Cordova action "refreshMedia" by broadcasting a media-scanner scan request for the
 * path given as the first argument. It then reports "media refreshed" to the JavaScript caller, or
 * the exception text if the broadcast fails.
 */
package com.garbenia.plugins.refreshmedia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class RefreshMedia extends CordovaPlugin {

  @Override
  public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
      throws JSONException {
    if (action.equals("refreshMedia")) {
      // A missing first argument throws JSONException out of execute before any broadcast.
      String filePath = args.getString(0);
      this.refreshMedia(filePath, callbackContext);
      return true;
    } else {
      // Returning false tells Cordova the action is not handled here.
      return false;
    }
  }

  public void refreshMedia(String filePath, CallbackContext callbackContext) {
    try {
      Context context = this.cordova.getActivity();
      context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(filePath))); 
      callbackContext.success("media refreshed");    
    }
    catch(Exception exception) {
      callbackContext.error("Exception occurred " + exception.toString());
    }  
  }
}
