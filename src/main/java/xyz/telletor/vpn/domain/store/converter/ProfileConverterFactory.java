/*
 * Supplies ProfileConverter to the Dagger graph from a single Provider of the ProfileStore it
 * reads from.
 */
package xyz.telletor.vpn.domain.store.converter;

import dagger.internal.Factory;
import javax.inject.Provider;
import xyz.telletor.vpn.domain.repository.ProfileStore;

/**
 * Every get() pulls each dependency again and builds a new ProfileConverter.
 */
public final class ProfileConverterFactory implements Factory<ProfileConverter> {
  private final Provider<ProfileStore> profileStoreProvider;

  public ProfileConverterFactory(
      Provider<ProfileStore> profileStoreProvider) {
    this.profileStoreProvider = profileStoreProvider;
  }

  @Override
  public ProfileConverter get() {
    // The ProfileStore is resolved at this point, on each call, rather than when the factory is
    // built.
    return newInstance(profileStoreProvider.get());
  }

  public static ProfileConverterFactory create(
      Provider<ProfileStore> profileStoreProvider) {
    return new ProfileConverterFactory(profileStoreProvider);
  }

  /**
   * Builds straight from a resolved store; get() also goes through here.
   */
  public static ProfileConverter newInstance(ProfileStore profileStore) {
    return new ProfileConverter(profileStore);
  }
}
