/*
 * Static helpers that each write one injected field into a BaseApplication; they hold no state and
 * need no call order, and each overwrites whatever the field held before.
 */
package xyz.telletor.vpn;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import xyz.telletor.vpn.domain.repository.LocalRepository;
import xyz.telletor.vpn.domain.repository.VpnController;

/**
 * Assigns the fields directly, so BaseApplication's injected fields must stay non-private.
 */
public final class BaseApplicationInjector {
  /**
   * There is no null check, so a null argument is stored as it is.
   */
  public static void injectVpnController(BaseApplication instance, VpnController vpnController) {
    instance.vpnController = vpnController;
  }

  public static void injectProfileRepository(BaseApplication instance, LocalRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectMRemoteConfig(BaseApplication instance, FirebaseRemoteConfig mRemoteConfig) {
    instance.mRemoteConfig = mRemoteConfig;
  }
}
