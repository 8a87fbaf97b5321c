/*
 * Marker type with no members; RemoteDataSource implements it.
 */
package xyz.telletor.vpn.data.repository.remote

interface RemoteDataStore
