/*
 * Holds the tools-row views reachable by field, plus the bean variable; the Impl subclass supplies
 * the views from its mapped bindings array and performs the binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemToolsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.RoundImageView imageThumb;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * Assigned by the Impl's setVariable with id 2, which then schedules a rebind of the row.
     */
    @Bindable
    public stark.common.bean.StkResBean mBean;

    public ItemToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView imageThumb, android.widget.TextView tvName, android.widget.TextView tvDesc, android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageThumb = imageThumb;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }
}
