/*
 * Base binding type for a layout holding a ConstraintLayout Flow and four IntroductionTextView
 * views. The constructor takes all five but declares no fields, so callers reach only the root and
 * the base-class members.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.IntroductionTextView;

public abstract class FragmentFoundationBinding extends ViewDataBinding {

  public FragmentFoundationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow2, IntroductionTextView introduction1, IntroductionTextView introduction2,
      IntroductionTextView introduction3, IntroductionTextView introduction4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
