/*
 * Attaches the tv_name TextView of an item_type_category row to
 * TypeMasterCategoryAdapter.ViewHolder.tvName, and clears it on unbind. ButterKnife.bind in that
 * holder's constructor is what runs it.
 */
package com.example.newmidou.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newmidou.R;

public class TypeMasterCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeMasterCategoryAdapter.ViewHolder target;

  @UiThread
  public TypeMasterCategoryAdapter$ViewHolder_ViewBinding(TypeMasterCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeMasterCategoryAdapter.ViewHolder target = this.target;
    // Throws when unbind is called after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
