/*
 * Holds typed references to the nine child views of the data sources layout, plus its root, so
 * callers need no lookups of their own. inflate inflates the layout without attaching it, adds it
 * to the parent when asked, then calls bind. bind looks up each required id in a fixed order and
 * builds the binding only when every one is found. The constructor is private, so inflate and bind
 * are the only ways to get an instance.
 */
package pellenex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldevex.rook.sdk.R;

/**
 * View binding of layout activity_data_sources, as viewBinding generates it.
 */
public final class ActivityDataSourcesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root must be
   * one.
   */
  private final LinearLayout rootView;

  public final LinearLayout dataSourcesError;

  public final TextView dataSourcesErrorMessage;

  public final Button dataSourcesErrorRetry;

  public final RecyclerView dataSourcesList;

  public final ProgressBar dataSourcesProgress;

  public final SwipeRefreshLayout dataSourcesSwipeRefresh;

  public final MaterialToolbar dataSourcesToolbar;

  public final AppBarLayout dataSourcesToolbarContainer;

  public final WebView dataSourcesWebView;

  private ActivityDataSourcesBinding(LinearLayout rootView, LinearLayout dataSourcesError,
      TextView dataSourcesErrorMessage, Button dataSourcesErrorRetry, RecyclerView dataSourcesList,
      ProgressBar dataSourcesProgress, SwipeRefreshLayout dataSourcesSwipeRefresh,
      MaterialToolbar dataSourcesToolbar, AppBarLayout dataSourcesToolbarContainer,
      WebView dataSourcesWebView) {
    this.rootView = rootView;
    this.dataSourcesError = dataSourcesError;
    this.dataSourcesErrorMessage = dataSourcesErrorMessage;
    this.dataSourcesErrorRetry = dataSourcesErrorRetry;
    this.dataSourcesList = dataSourcesList;
    this.dataSourcesProgress = dataSourcesProgress;
    this.dataSourcesSwipeRefresh = dataSourcesSwipeRefresh;
    this.dataSourcesToolbar = dataSourcesToolbar;
    this.dataSourcesToolbarContainer = dataSourcesToolbarContainer;
    this.dataSourcesWebView = dataSourcesWebView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDataSourcesBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityDataSourcesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, and the view is added by hand, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_data_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDataSourcesBinding bind(View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this labeled block, which skips the constructor and reaches
    // the throw below.
    missingId: {
      id = R.id.data_sources_error;
      // findChildViewById searches rootView's children for the id; because the checks run in this
      // order, the first missing id is the one reported.
      LinearLayout dataSourcesError = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesError == null) {
        break missingId;
      }

      id = R.id.data_sources_error_message;
      TextView dataSourcesErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesErrorMessage == null) {
        break missingId;
      }

      id = R.id.data_sources_error_retry;
      Button dataSourcesErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesErrorRetry == null) {
        break missingId;
      }

      id = R.id.data_sources_list;
      RecyclerView dataSourcesList = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesList == null) {
        break missingId;
      }

      id = R.id.data_sources_progress;
      ProgressBar dataSourcesProgress = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesProgress == null) {
        break missingId;
      }

      id = R.id.data_sources_swipe_refresh;
      SwipeRefreshLayout dataSourcesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.data_sources_toolbar;
      MaterialToolbar dataSourcesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesToolbar == null) {
        break missingId;
      }

      id = R.id.data_sources_toolbar_container;
      AppBarLayout dataSourcesToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesToolbarContainer == null) {
        break missingId;
      }

      id = R.id.data_sources_web_view;
      WebView dataSourcesWebView = ViewBindings.findChildViewById(rootView, id);
      if (dataSourcesWebView == null) {
        break missingId;
      }

      // All nine views were found by this point, so every public field of the binding is non-null.
      return new ActivityDataSourcesBinding((LinearLayout) rootView, dataSourcesError,
          dataSourcesErrorMessage, dataSourcesErrorRetry, dataSourcesList, dataSourcesProgress,
          dataSourcesSwipeRefresh, dataSourcesToolbar, dataSourcesToolbarContainer,
          dataSourcesWebView);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these views fails here at once, rather than yielding a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
