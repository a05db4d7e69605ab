/*
 * Wraps a plant_page_1_image_layout view tree: inflate builds the tree and hands its root to bind,
 * which looks up the image and title views once and keeps them as fields, so callers reach them
 * without searching again. The root must be a LinearLayout that holds both IDs, or bind throws.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabedex.master.R;

/** The view binding of layout plant_page_1_image_layout, as the view-binding generator writes it. */
public final class PlantPage1ImageLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPaper;

  @NonNull
  public final TextView title;

  private PlantPage1ImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPaper, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageViewPaper = imageViewPaper;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlantPage1ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params that fit it. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plant_page_1_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlantPage1ImageLayoutBinding bind(@NonNull View rootView) {
    ImageView imageViewPaper = rootView.findViewById(R.id.image_view_paper);
    if (imageViewPaper == null) {
      throw new NullPointerException("Missing required view with ID: image_view_paper");
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: title");
    }
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new PlantPage1ImageLayoutBinding((LinearLayout) rootView, imageViewPaper, title);
  }
}
