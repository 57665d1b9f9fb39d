// Stand-in for the Crashlytics Answers client, which no registry serves.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
  private static final Answers instance = new Answers();

  public static Answers getInstance() {
    return instance;
  }

  /**
   * This stub only logs the text, while the real client sends the event to Answers.
   */
  public void logCustom(CustomEvent event) {
    Log.i("Answers", event.text);
  }
}
