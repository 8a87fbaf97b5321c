/*
 * Supplies DataRepository to the graph: get resolves the remote data store and the database, and
 * newInstance passes them to the constructor, which takes the tweak DAO from the database at once.
 */
package xyz.telletor.vpn.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import xyz.telletor.vpn.data.local.db.AppDatabase;
import xyz.telletor.vpn.data.repository.remote.RemoteDataStore;

/**
 * Every get() pulls each dependency again and builds a new DataRepository.
 */
public final class DataRepositoryFactory implements Factory<DataRepository> {
  private final Provider<RemoteDataStore> remoteDataStoreProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataRepositoryFactory(
      Provider<RemoteDataStore> remoteDataStoreProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DataRepository get() {
    // Both dependencies are resolved on each call, the remote store first.
    return newInstance(remoteDataStoreProvider.get(), appDatabaseProvider.get());
  }

  public static DataRepositoryFactory create(
      Provider<RemoteDataStore> remoteDataStoreProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataRepositoryFactory(remoteDataStoreProvider, appDatabaseProvider);
  }

  /**
   * Builds directly from values; the database must be usable, since the constructor asks it for
   * its DAO.
   */
  public static DataRepository newInstance(RemoteDataStore remoteDataStore, AppDatabase appDatabase) {
    return new DataRepository(remoteDataStore, appDatabase);
  }
}
