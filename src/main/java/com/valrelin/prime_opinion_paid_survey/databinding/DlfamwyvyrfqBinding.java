/*
 * View binding for the dlfamwyvyrfq layout, following the same inflate-then-bind path as
 * ActivityHomeBinding. The root must be a FrameLayout, which bind casts, and it must hold a
 * RelativeLayout with id rl_native_ad, or bind throws a NullPointerException naming that id.
 */
package com.valrelin.prime_opinion_paid_survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelin.prime_opinion_paid_survey.R;

public final class DlfamwyvyrfqBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RelativeLayout rlNativeAd;

  private DlfamwyvyrfqBinding(FrameLayout rootView, RelativeLayout rlNativeAd) {
    this.rootView = rootView;
    this.rlNativeAd = rlNativeAd;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DlfamwyvyrfqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DlfamwyvyrfqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root, not [parent].
    View view = inflater.inflate(R.layout.dlfamwyvyrfq, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DlfamwyvyrfqBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.rl_native_ad;
      // Searched among the descendants of [view]; the root itself is not matched.
      RelativeLayout rlNativeAd = ViewBindings.findChildViewById(view, id);
      if (rlNativeAd == null) {
        break missingId;
      }

      return new DlfamwyvyrfqBinding((FrameLayout) view, rlNativeAd);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
