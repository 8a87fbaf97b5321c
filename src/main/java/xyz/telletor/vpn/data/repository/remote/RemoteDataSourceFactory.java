/*
 * Supplies RemoteDataSource to the graph: get resolves a Context, a file name and a Moshi, in that
 * order, and newInstance passes them to the constructor.
 */
package xyz.telletor.vpn.data.repository.remote;

import android.content.Context;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() pulls each dependency again and builds a new RemoteDataSource.
 */
public final class RemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<Context> contextProvider;

  /**
   * A plain String provider; the graph must bind the intended file name here, since any String
   * provider fits this type.
   */
  private final Provider<String> fileNameProvider;

  private final Provider<Moshi> moshiProvider;

  public RemoteDataSourceFactory(
      Provider<Context> contextProvider,
      Provider<String> fileNameProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.fileNameProvider = fileNameProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RemoteDataSource get() {
    // All three are resolved anew on each call.
    return newInstance(contextProvider.get(), fileNameProvider.get(), moshiProvider.get());
  }

  public static RemoteDataSourceFactory create(
      Provider<Context> contextProvider,
      Provider<String> fileNameProvider,
      Provider<Moshi> moshiProvider) {
    return new RemoteDataSourceFactory(contextProvider, fileNameProvider, moshiProvider);
  }

  /**
   * Builds directly from values, without null checks.
   */
  public static RemoteDataSource newInstance(Context context, String fileName, Moshi moshi) {
    return new RemoteDataSource(context, fileName, moshi);
  }
}
