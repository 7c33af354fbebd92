/*
 * View binding for the activity_home layout. inflate creates the layout and passes its root to
 * bind, which finds the four required children by id and builds the binding, or throws naming the
 * first child it could not find. The root must be a LinearLayout, since bind casts it, and getRoot
 * returns it with that type.
 */
package com.valrelin.prime_opinion_paid_survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelin.prime_opinion_paid_survey.R;

public final class ActivityHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout bottomBanner;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final FrameLayout topBanner;

  private ActivityHomeBinding(LinearLayout rootView, FrameLayout bottomBanner,
      ProgressBar progressBar, RecyclerView recyclerView, FrameLayout topBanner) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topBanner = topBanner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes of the XML root.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand: with attachToRoot true the inflater would return the
    // parent, and bind would search that instead of the layout's root.
    View view = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityHomeBinding bind(View view) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.bottomBanner;
      FrameLayout bottomBanner = ViewBindings.findChildViewById(view, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBanner;
      FrameLayout topBanner = ViewBindings.findChildViewById(view, id);
      if (topBanner == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) view, bottomBanner, progressBar, recyclerView,
          topBanner);
    }
    // For example, a layout without progressBar breaks at the second lookup, and the message ends
    // with that id's resource name in package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
