/*
 * Fills a server spinner from LoginViewModel's resource-built list, and a tweak spinner from its
 * tweaks LiveData through a list shared with the adapter. The mode read when the view is created
 * chooses the label and whether the global list or the stored custom tweaks are loaded. Connect
 * turns the selected row into a Tweak and passes it, with the selected server, to the view model.
 * The view model's result LiveData then drives the status text and the move to the Connected
 * screen.
 */
package xyz.telletor.vpn.ui.view.home.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.csbl.vpn.orange.R;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import xyz.telletor.vpn.domain.model.Tweak;
import xyz.telletor.vpn.ui.state.LoginResult;
import xyz.telletor.vpn.ui.state.ServerItem;
import xyz.telletor.vpn.ui.state.TweakItem;

/**
 * Picks a server and a tweak, of the global or the custom ones by the selection mode, and connects.
 */
public class LoginFragment extends DaggerFragment {
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  private LoginViewModel viewModel;

  /**
   * The adapter holds this same list instance, so it is always refilled in place and never
   * replaced.
   */
  private final List<TweakItem> tweaks = new ArrayList<>();

  private TweakAdapter tweakAdapter;

  private Spinner serverSpinner;

  private Spinner tweakSpinner;

  private TextView tweakLabel;

  private TextView status;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login, container, false);
    // DaggerFragment injects in onAttach, so viewModelFactory is already set by the time this
    // runs.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    serverSpinner = view.findViewById(R.id.server_spinner);
    tweakSpinner = view.findViewById(R.id.tweak_spinner);
    tweakLabel = view.findViewById(R.id.tweak_label);
    status = view.findViewById(R.id.status);
    serverSpinner.setAdapter(new ServerAdapter(requireContext(), R.layout.server_row, viewModel.getServers()));
    tweakAdapter = new TweakAdapter(requireContext(), R.layout.tweak_row, tweaks);
    tweakSpinner.setAdapter(tweakAdapter);
    view.findViewById(R.id.connect_button).setOnClickListener(v -> connect());
    viewModel.getTweaks().observe(getViewLifecycleOwner(), this::showTweaks);
    viewModel.getResult().observe(getViewLifecycleOwner(), this::render);
    // The mode is read only here, so a change made on the Configure screen takes effect the next
    // time this view is created.
    switch (TweakModeMapping.$EnumSwitchMapping$1[viewModel.getMode().ordinal()]) {
      case 1:
        tweakLabel.setText(R.string.label_global_tweaks);
        viewModel.showGlobalTweaks();
        break;
      case 2:
        tweakLabel.setText(R.string.label_custom_tweaks);
        viewModel.loadCustomTweaks();
        break;
    }
    return view;
  }

  private void showTweaks(List<TweakItem> items) {
    tweaks.clear();
    tweaks.addAll(items);
    tweakAdapter.notifyDataSetChanged();
    if (!items.isEmpty()) {
      // Resets the choice to the first row after each refill; an empty list leaves the spinner
      // with no selected item.
      tweakSpinner.setSelection(0);
    }
  }

  private void connect() {
    // An empty list gives a null item, which is passed on as a null tweak and reported by connect
    // as a warning.
    TweakItem item = (TweakItem) tweakSpinner.getSelectedItem();
    viewModel.connect((ServerItem) serverSpinner.getSelectedItem(), item == null ? null : tweakOf(item));
  }

  private Tweak tweakOf(TweakItem item) {
    Tweak.Type type;
    // The mode decides the tweak type; a mode with no case here yields a null tweak.
    switch (TweakModeMapping.$EnumSwitchMapping$2[viewModel.getMode().ordinal()]) {
      case 1:
        type = Tweak.Type.GLOBAL;
        break;
      case 2:
        type = Tweak.Type.CUSTOM;
        break;
      default:
        return null;
    }
    // A global tweak's payload is in the list; a custom tweak's is looked up when connecting.
    switch (TweakModeMapping.$EnumSwitchMapping$0[type.ordinal()]) {
      case 1:
        // A global row's id is its array index, so it also indexes the payload array.
        return new Tweak(type, item.getId(), item.getName(), viewModel.globalPayload(item.getId()));
      case 2:
        // The null payload makes LoginViewModel fetch the stored payload by id.
        return new Tweak(type, item.getId(), item.getName(), null);
      default:
        return null;
    }
  }

  private void render(LoginResult result) {
    // Null is the value the result is cleared to after a success, so nothing is drawn for it.
    if (result == null) {
      return;
    }
    switch (LoginStatusMapping.$EnumSwitchMapping$0[result.getStatus().ordinal()]) {
      // Every status shows its message; only case 2 also moves on to the Connected screen.
      case 1:
      case 3:
      case 4:
        status.setText(result.getMessage());
        break;
      case 2:
        status.setText(result.getMessage());
        // Shown once: coming back to this screen does not open Connected again.
        viewModel.getResult().setValue(null);
        // The action has to be available from the current destination, login, or navigate throws.
        NavHostFragment.findNavController(this).navigate(R.id.action_login_to_connected);
        break;
    }
  }
}
