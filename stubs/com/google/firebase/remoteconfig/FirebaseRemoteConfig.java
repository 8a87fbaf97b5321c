// Stand-in for Firebase Remote Config, which no registry here serves: the members the app calls,
// fetching from a local values file instead of the Firebase servers.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * fetchAndActivate() fetches the values file (key=value lines) that the system property
 * "remoteconfig.file" names and activates its values; with no file named there is nothing new to
 * fetch. A file that can't be read fails the fetch and leaves the active values as they were.
 */
public class FirebaseRemoteConfig {
  public static final String FILE_PROPERTY = "remoteconfig.file";

  private static FirebaseRemoteConfig instance;

  private final Properties activeValues = new Properties();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /**
   * The task's result tells whether the fetched values differ from the active ones.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    String path = System.getProperty(FILE_PROPERTY);
    if (path == null) {
      return Tasks.forResult(false);
    }
    Properties fetched = new Properties();
    try (Reader reader = new FileReader(path)) {
      fetched.load(reader);
    } catch (IOException e) {
      return Tasks.forException(e);
    }
    boolean changed = !fetched.equals(activeValues);
    activeValues.clear();
    activeValues.putAll(fetched);
    return Tasks.forResult(changed);
  }
}
