/*
 * Creates a view model by looking up its class in the injected map of Providers, so each new view
 * model type must be added to that map.
 */
package xyz.telletor.vpn.ui.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes the view models that the graph's map holds.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // The lookup uses the exact class, so a subclass or an unlisted class throws.
    Provider<ViewModel> creator = creators.get(modelClass);
    if (creator == null) {
      throw new IllegalArgumentException("Unknown view model class " + modelClass);
    }
    // The cast is unchecked and relies on the map pairing each class with a provider of that same
    // type.
    return (T) creator.get();
  }
}
