/*
 * Binds the activity_webview layout: a RelativeLayout root holding a back image, a title text view
 * and an IWebView. inflate creates the views and passes the root to bind. bind resolves the three
 * children by id in the order backImg, tv_title, webview and throws naming the first one that is
 * absent.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.IWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's IWebView, so the view found under R.id.webview must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final IWebView webview;

  public ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView tvTitle, @NonNull IWebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent. parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      IWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casts the root, so a root of any class other than RelativeLayout fails here even when all
      // children exist.
      return new ActivityWebviewBinding((RelativeLayout) rootView, backImg, tvTitle, webview);
    }
    // E.g. com.syderia.camera:id/webview, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
