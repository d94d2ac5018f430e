/*
 * Holds the home screen's four views, looked up once by id. ActivityHomeBindingImpl passes them
 * in, and HomeActivity reads them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home screen: the fragment container and the three tab buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * HomeActivity adds its pages into this container by its id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final TextView tvPicture;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvTutorial, TextView tvTools, TextView tvPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvTutorial = tvTutorial;
    this.tvTools = tvTools;
    this.tvPicture = tvPicture;
  }
}
