/*
 * Wraps a plant_page_2 view tree that is already inflated. There is no inflate here, so the caller
 * supplies the root. bind looks up the button container and the grid once. A missing ID throws
 * NullPointerException naming that ID, and a root other than a LinearLayout fails the cast.
 */
package com.drabedex.master.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.drabedex.master.R;

/** The view binding of layout plant_page_2, as the view-binding generator writes it. */
public final class PlantPage2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final GridLayout gridLayout;

  private PlantPage2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.gridLayout = gridLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlantPage2Binding bind(@NonNull View rootView) {
    LinearLayout buttonContainer = rootView.findViewById(R.id.button_container);
    if (buttonContainer == null) {
      throw new NullPointerException("Missing required view with ID: button_container");
    }
    GridLayout gridLayout = rootView.findViewById(R.id.grid_layout);
    if (gridLayout == null) {
      throw new NullPointerException("Missing required view with ID: grid_layout");
    }
    // Both views are found anywhere below the root, not only among its direct children.
    return new PlantPage2Binding((LinearLayout) rootView, buttonContainer, gridLayout);
  }
}
