/*
 * Implements LocalRepository by passing every tweak-entity call straight to LocalDao. It uses the
 * Kotlin suspend calling convention: each method takes a Continuation and returns either a result
 * or the suspended marker. Reads return whatever the dao returns. The three writes (insert, remove
 * and delete) return Unit when the dao finishes at once.
 */
package xyz.telletor.vpn.domain.impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import xyz.telletor.vpn.persistence.dao.LocalDao;
import xyz.telletor.vpn.data.local.db.entity.TweakEntity;
import xyz.telletor.vpn.domain.repository.LocalRepository;

public final class LocalRepositoryImpl implements LocalRepository {
  private final LocalDao dao;

  public LocalRepositoryImpl(LocalDao dao) {
    this.dao = dao;
  }

  @Override
  public Object getById(final int id, final Continuation<? super TweakEntity> continuation) {
    return dao.getById(id, continuation);
  }

  @Override
  public Object countItems(final Continuation<? super Integer> continuation) {
    return dao.countItems(continuation);
  }

  @Override
  public Object getAllEntries(final Continuation<? super List<TweakEntity>> continuation) {
    return dao.getAllEntries(continuation);
  }

  @Override
  public Object getAllItems(final Continuation<? super List<TweakEntity>> continuation) {
    return dao.getAllItems(continuation);
  }

  @Override
  public Object insert(final TweakEntity entry, final Continuation<? super Unit> continuation) {
    // When the dao suspends, the marker must go back up unchanged so the caller's coroutine waits.
    // The dao later resumes the continuation with the real outcome.
    final Object __result = dao.insert(entry, continuation);
    if (__result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return __result;
    }
    // The dao finished without suspending, so the insert is complete. Unit replaces whatever value
    // the dao returned. The same pattern applies in remove and delete.
    return Unit.INSTANCE;
  }

  @Override
  public Object remove(final int id, final Continuation<? super Unit> continuation) {
    final Object __result = dao.remove(id, continuation);
    if (__result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return __result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object findEntry(final int id, final Continuation<? super TweakEntity> continuation) {
    return dao.findEntry(id, continuation);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> continuation) {
    final Object __result = dao.delete(id, continuation);
    if (__result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return __result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object countEntries(final Continuation<? super Integer> continuation) {
    return dao.countEntries(continuation);
  }
}
