// Stand-in for the Crashlytics Answers client, which no registry serves.
package com.crashlytics.android.answers;

public class CustomEvent {
  String text;

  public CustomEvent(String eventName) {
    text = eventName;
  }

  /**
   * This stub appends to one string, while the real class keeps separate attributes.
   */
  public CustomEvent putCustomAttribute(String key, String value) {
    text += " " + key + "=" + value;
    return this;
  }
}
