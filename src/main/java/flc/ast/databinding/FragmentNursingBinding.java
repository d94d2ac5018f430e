/*
 * Base binding type for a layout holding four IntroductionTextView views. The constructor receives
 * them but declares no fields, so callers reach only the root and the base-class members.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.IntroductionTextView;

public abstract class FragmentNursingBinding extends ViewDataBinding {

  public FragmentNursingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IntroductionTextView introduction1, IntroductionTextView introduction2,
      IntroductionTextView introduction3, IntroductionTextView introduction4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
