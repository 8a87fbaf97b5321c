/*
 * Supplies TunnelConverter to the Dagger graph from a single Provider of the TweakRepository used
 * for payload lookups.
 */
package xyz.telletor.vpn.domain.store.converter;

import dagger.internal.Factory;
import javax.inject.Provider;
import xyz.telletor.vpn.domain.repository.TweakRepository;

/**
 * Every get() pulls each dependency again and builds a new TunnelConverter.
 */
public final class TunnelConverterFactory implements Factory<TunnelConverter> {
  private final Provider<TweakRepository> repositoryProvider;

  public TunnelConverterFactory(
      Provider<TweakRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TunnelConverter get() {
    // The repository is resolved at this point, on each call, rather than when the factory is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static TunnelConverterFactory create(
      Provider<TweakRepository> repositoryProvider) {
    return new TunnelConverterFactory(repositoryProvider);
  }

  /**
   * Builds straight from a resolved repository; get() also goes through here.
   */
  public static TunnelConverter newInstance(TweakRepository repository) {
    return new TunnelConverter(repository);
  }
}
