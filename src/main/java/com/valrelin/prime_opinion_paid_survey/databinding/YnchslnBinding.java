/*
 * Wraps the ynchsln card layout, inflating it or taking an existing view and looking up its image,
 * title and subtitle children; a missing child makes binding fail with its resource name.
 */
package com.valrelin.prime_opinion_paid_survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelin.prime_opinion_paid_survey.R;

public final class YnchslnBinding implements ViewBinding {
  /**
   * Must be a CardView, since bind casts the view it is given.
   */
  private final CardView rootView;

  public final ImageView imageView;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private YnchslnBinding(CardView rootView, ImageView imageView, TextView tvSubtitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static YnchslnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YnchslnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view itself afterwards, so parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.ynchsln, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static YnchslnBinding bind(View view) {
    int id;
    // id is set before each lookup, so after a break it names the missing child, e.g. tvSubtitle
    // when only the image view was found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new YnchslnBinding((CardView) view, imageView, tvSubtitle, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
