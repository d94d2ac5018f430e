/*
 * Typed access to the picture view layout. It exposes the banner, the collection icon, the title
 * bar and the collection label as final fields, plus the bound StkResBean, which subclasses render
 * through setResBean.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import flc.ast.view.MyTitleView;

import stark.common.bean.StkResBean;

public abstract class ActivityPictureViewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final MyTitleView title;

  @NonNull
  public final TextView peopleCollectionText;

  @Bindable
  public StkResBean mResBean;

  public ActivityPictureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatImageView ivCollection, AppCompatImageView ivPic, MyTitleView title,
      TextView peopleCollectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivCollection = ivCollection;
    this.title = title;
    this.peopleCollectionText = peopleCollectionText;
  }

  /**
   * The subclass stores the item and marks it changed so the views refresh on the next binding
   * pass.
   */
  public abstract void setResBean(@Nullable StkResBean resBean);
}
