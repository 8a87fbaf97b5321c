/*
 * Renders HomeViewModel's ViewState by showing one of three views: progress, error or nav host.
 * The options menu opens any graph destination whose id equals the item's id. Through
 * HomeCallbacks, Retry reloads the state, and Disconnect from the Connected screen confirms,
 * disconnects and returns to login.
 */
package xyz.telletor.vpn.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.csbl.vpn.orange.R;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

import xyz.telletor.vpn.ui.state.ViewState;
import xyz.telletor.vpn.ui.viewmodel.HomeViewModel;
import xyz.telletor.vpn.util.Dialogs;

/**
 * Hosts the navigation graph once the remote config is loaded; until then it shows the progress,
 * or the error with Retry.
 */
public class HomeActivity extends DaggerAppCompatActivity implements HomeCallbacks, ActivityMarker {
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  private HomeViewModel viewModel;

  private View progress;

  private View error;

  private View navHost;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    progress = findViewById(R.id.progress);
    error = findViewById(R.id.error);
    navHost = findViewById(R.id.nav_host);
    findViewById(R.id.retry_button).setOnClickListener(v -> onRetry());
    // DaggerAppCompatActivity injects viewModelFactory inside super.onCreate, so this line must
    // come after that call.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    viewModel.getState().observe(this, this::render);
    // Loads on first creation, or on recreation if the view model still holds no state. After a
    // rotation the surviving view model keeps its state, so nothing reloads.
    if (savedInstanceState == null || viewModel.getState().getValue() == null) {
      viewModel.load();
    }
  }

  private void render(ViewState state) {
    // Hides all three views first so that a state shows only its own view; a state with no
    // matching case leaves all three hidden.
    progress.setVisibility(View.GONE);
    error.setVisibility(View.GONE);
    navHost.setVisibility(View.GONE);
    switch (StateMapping.$EnumSwitchMapping$0[state.ordinal()]) {
      case 1:
        progress.setVisibility(View.VISIBLE);
        break;
      case 2:
        error.setVisibility(View.VISIBLE);
        break;
      case 3:
        navHost.setVisibility(View.VISIBLE);
        break;
    }
  }

  private NavController navController() {
    // Assumes the nav_host view holds a NavHostFragment; the cast fails if it does not.
    return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_home, menu);
    return true;
  }

  /**
   * Each item's id is the id of the screen it opens.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    NavController navController = navController();
    // An item with no matching graph node falls through to the default menu handling.
    if (navController.getGraph().findNode(item.getItemId()) != null) {
      navController.navigate(item.getItemId());
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRetry() {
    viewModel.load();
  }

  @Override
  public void onDisconnect() {
    Dialogs.INSTANCE.showConfirmDialog(this, getString(R.string.disconnect_title), getString(R.string.disconnect_message),
        (dialog, which) -> {
          viewModel.disconnect();
          // Pops back to the login destination without removing login itself; nothing is popped if
          // login is not on the back stack.
          navController().popBackStack(R.id.login, false);
        },
        (dialog, which) -> dialog.dismiss(),
        getString(R.string.yes), getString(R.string.no), false);
  }
}
